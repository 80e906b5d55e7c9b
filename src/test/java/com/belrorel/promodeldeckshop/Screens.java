package com.belrorel.promodeldeckshop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

/**
 * Test helpers: taps a control the way a user does, by the word it shows, so that the layout's
 * android:onClick wiring is used; reads the next screen that an activity starts.
 */
final class Screens {

	private Screens() {
	}

	static void tap(Activity activity, int textId) {
		ArrayList<View> found = new ArrayList<>();
		activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(textId),
				View.FIND_VIEWS_WITH_TEXT);
		assertEquals("controls showing " + activity.getString(textId), 1, found.size());
		found.get(0).performClick();
	}

	static Intent next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	static void assertStarts(Activity activity, Class<?> screen) {
		assertEquals(screen.getName(), next(activity).getComponent().getClassName());
	}

	/** The intent inside a chooser that the activity started, after checking that it is one. */
	static Intent chosen(Activity activity) {
		Intent chooser = next(activity);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}
}
