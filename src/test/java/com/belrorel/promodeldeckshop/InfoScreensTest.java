/*
 * Checks the info screens and the Info options dialog that four activities share. Each test builds
 * an activity, taps controls by their shown text through Screens, and checks the intent that the
 * tap started. Mail intents come wrapped in a chooser, map, web and store pages come as plain view
 * intents, and back finishes the screen. checkOptionsMenu reaches every row of the dialog through
 * both its layout and its button.
 */
package com.belrorel.promodeldeckshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

	/**
	 * Must equal the Uri that Main parses for the rate row, because the store row is checked
	 * against it.
	 */
	private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.belrorel.promodeldeckshop";

	@Test
	public void infoOpensMailMapAndWebAndGoesBack() {
		Info info = Robolectric.buildActivity(Info.class).setup().get();

		Screens.tap(info, R.string.mail);
		Intent mail = Screens.chosen(info);
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals(Uri.fromParts("mailto", "info@boardstudio.example", null), mail.getData());
		assertEquals(info.getString(R.string.email_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT));

		Screens.tap(info, R.string.location);
		Intent map = Screens.next(info);
		assertEquals(Intent.ACTION_VIEW, map.getAction());
		// Only the start of the map Uri is fixed here; anything after the destination coordinates
		// is not checked.
		assertTrue(map.getDataString().startsWith("http://maps.google.com/maps?daddr=12.345678,-6.543210"));

		Screens.tap(info, R.string.web_site);
		Intent web = Screens.next(info);
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("http://www.boardstudio.example", web.getDataString());

		Screens.tap(info, R.string.back);
		assertTrue(info.isFinishing());
	}

	@Test
	public void developerOpensSiteAndMail() {
		InfoDeveloper developer = Robolectric.buildActivity(InfoDeveloper.class).setup().get();

		Screens.tap(developer, R.string.developer_site);
		assertEquals("http://www.devworks.example", Screens.next(developer).getDataString());

		Screens.tap(developer, R.string.mail);
		assertEquals(Uri.fromParts("mailto", "hello@devworks.example", null), Screens.chosen(developer).getData());
	}

	@Test
	public void manualShowsItsTextsAndGoesBack() {
		Manual manual = Robolectric.buildActivity(Manual.class).setup().get();
		int[] views = {R.id.textView1, R.id.textView2, R.id.textView3, R.id.textView4};
		int[] texts = {R.string.manual1, R.string.manual2, R.string.manual3, R.string.manual4};
		// Pairs views[i] with texts[i], so the two arrays must keep the same length and order.
		for (int i = 0; i < views.length; i++) {
			assertEquals(manual.getString(texts[i]), ((TextView) manual.findViewById(views[i])).getText().toString());
		}
		Screens.tap(manual, R.string.back);
		assertTrue(manual.isFinishing());
	}

	/** Each screen with the options menu has its own copy of it. */
	@Test
	public void optionsMenuLeadsWhereItsRowsSay() {
		checkOptionsMenu(Robolectric.buildActivity(Info.class).setup().get());
		checkOptionsMenu(Robolectric.buildActivity(InfoDeveloper.class).setup().get());
		checkOptionsMenu(Robolectric.buildActivity(Manual.class).setup().get());
		checkOptionsMenu(Robolectric.buildActivity(Main.class).setup().get());
	}

	private static void checkOptionsMenu(Activity activity) {
		int[][] rows = {{R.id.layCompanyInfo, R.id.butCompanyInfo}, {R.id.layInfoApp, R.id.butInfoApp},
				{R.id.layDeveloper, R.id.butDeveloper}, {R.id.layShareApp, R.id.butShare}, {R.id.layRateApp, R.id.butRate}};
		// Ten clicks in all, five rows with a layout and a button each; the dialog is reopened
		// before each one because every click dismisses it.
		for (int row = 0; row < rows.length; row++) {
			for (int control : rows[row]) {
				shadowOf(activity).clickMenuItem(R.id.info);
				Dialog dialog = ShadowDialog.getLatestDialog();
				assertTrue(dialog.isShowing());
				dialog.findViewById(control).performClick();
				assertFalse(dialog.isShowing());
				// Row index picks the target: rows 0 to 2 start screens, row 3 shares the app, and
				// row 4 opens the store page, so this order must match the rows array.
				if (row == 0) {
					Screens.assertStarts(activity, Info.class);
				} else if (row == 1) {
					Screens.assertStarts(activity, Manual.class);
				} else if (row == 2) {
					Screens.assertStarts(activity, InfoDeveloper.class);
				} else if (row == 3) {
					assertSharesApp(activity);
				} else {
					Intent store = Screens.next(activity);
					assertEquals(Intent.ACTION_VIEW, store.getAction());
					assertEquals(STORE_PAGE, store.getDataString());
				}
			}
		}
		// The menu's own share item must produce the same share as the dialog row.
		shadowOf(activity).clickMenuItem(R.id.share);
		assertSharesApp(activity);
	}

	/**
	 * Each call to next takes one started intent off the queue, so every click is checked before
	 * the next one; the text is the two strings joined with nothing between them.
	 */
	private static void assertSharesApp(Activity activity) {
		Intent share = Screens.chosen(activity);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals(activity.getString(R.string.share_app_text1) + activity.getString(R.string.share_app_text2),
				share.getStringExtra(Intent.EXTRA_TEXT));
	}
}
