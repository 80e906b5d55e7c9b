package com.belrorel.promodeldeckshop;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Test
	public void timerOpensMainAndClearsFirstEntry() throws Exception {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		SharedPreferences settings = splash.getSharedPreferences("favSaved", 0);
		// The timer runs on its own thread; the flag is cleared after Main is started.
		for (int i = 0; i < 50 && settings.getBoolean("isFirstEntrySplash", true); i++) {
			Thread.sleep(100);
		}
		Screens.assertStarts(splash, Main.class);
		assertFalse(settings.getBoolean("isFirstEntrySplash", true));
		assertTrue(splash.isFinishing());
	}

	@Test
	public void backOnTheSplashOpensNothing() throws Exception {
		// Back comes right after onCreate, well within the timer's 700 ms.
		Splash splash = Robolectric.buildActivity(Splash.class).create().get();
		splash.onBackPressed();
		Thread.sleep(1000);
		assertNull(Screens.next(splash));
	}
}
