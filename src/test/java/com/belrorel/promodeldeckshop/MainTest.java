/*
 * Checks the drawing screen. A stroke drawn with touch events is saved as a JPEG as wide as the
 * board frame, and then the gallery opens. A plain file in place of the boards folder makes the
 * save fail with an error toast and no screen started. The gallery button opens the gallery.
 */
package com.belrorel.promodeldeckshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	@Test
	public void drawnBoardIsSavedAsJpegAndGalleryOpens() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		FrameLayout frame = main.findViewById(R.id.frameBoard);
		// PaintView is the frame's last child because onCreate adds it after the children from the
		// layout.
		PaintView paintView = (PaintView) frame.getChildAt(frame.getChildCount() - 1);
		// A down at (20,20) and a move to (200,300) draw one stroke before the save.
		paintView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 20, 0));
		paintView.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 200, 300, 0));

		Screens.tap(main, R.string.save);

		File[] saved = BoardsGallery.getBoardsFolder(main).listFiles();
		// Only the save above writes into the folder in this test, so exactly one file is
		// expected.
		assertEquals(1, saved.length);
		assertTrue(saved[0].getName().endsWith(".jpg"));
		Bitmap board = BitmapFactory.decodeFile(saved[0].getPath());
		assertNotNull(board);
		assertEquals(frame.getWidth(), board.getWidth());
		Screens.assertStarts(main, BoardsGallery.class);
	}

	@Test
	public void failedSaveIsShownAndStaysOnTheBoard() throws Exception {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		// A plain file where the boards folder should be makes the write fail.
		File folder = BoardsGallery.getBoardsFolder(main);
		// createNewFile returns true only if no file or folder was at that path, so the folder did
		// not exist before.
		assertTrue(folder.createNewFile());

		Screens.tap(main, R.string.save);

		assertEquals(main.getString(R.string.design_save_error), ShadowToast.getTextOfLatestToast());
		// The failed save must not start the gallery.
		assertNull(Screens.next(main));
	}

	@Test
	public void galleryButtonOpensGallery() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		Screens.tap(main, R.string.gallery);
		Screens.assertStarts(main, BoardsGallery.class);
	}
}
