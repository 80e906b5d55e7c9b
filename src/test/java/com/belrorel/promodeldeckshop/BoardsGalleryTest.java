/*
 * Runs the gallery and the design screen under Robolectric against the app's boards folder.
 * saveDesign writes small red JPEGs into that folder. Each test then builds the activities that
 * read the folder and uses Screens to read the intents they start. The tests cover listing and
 * tapping a design, a grid with nothing saved, the design screen's share and back, and deletion
 * behind a confirmation dialog.
 */
package com.belrorel.promodeldeckshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BoardsGalleryTest {

	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Writes a 60x90 solid red JPEG under the given name, creating the folder first; the gallery
	 * sorts files by path, so "board1.jpg" comes before "board2.jpg".
	 */
	private File saveDesign(String name) throws Exception {
		File folder = BoardsGallery.getBoardsFolder(context);
		folder.mkdirs();
		File file = new File(folder, name);
		Bitmap bmp = Bitmap.createBitmap(60, 90, Bitmap.Config.ARGB_8888);
		bmp.eraseColor(Color.RED);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		return file;
	}

	private GridView grid(BoardsGallery gallery) {
		return gallery.findViewById(R.id.gridBoards);
	}

	/**
	 * Passes the path under the "filepath" extra, the same key the gallery puts on a tapped item.
	 */
	private BoardDesign openDesign(File file) {
		Intent intent = new Intent(context, BoardDesign.class).putExtra("filepath", file.getAbsolutePath());
		return Robolectric.buildActivity(BoardDesign.class, intent).setup().get();
	}

	@Test
	public void savedDesignsAreListedAndTheTappedOneOpens() throws Exception {
		saveDesign("board1.jpg");
		File second = saveDesign("board2.jpg");
		BoardsGallery gallery = Robolectric.buildActivity(BoardsGallery.class).setup().get();

		assertEquals(2, grid(gallery).getAdapter().getCount());
		// Position 1 is board2.jpg after sorting, so the started intent must carry the second
		// file's path, and the gallery must finish itself.
		shadowOf(grid(gallery)).performItemClick(1);

		Intent opened = Screens.next(gallery);
		assertEquals(BoardDesign.class.getName(), opened.getComponent().getClassName());
		assertEquals(second.getAbsolutePath(), opened.getStringExtra("filepath"));
		assertTrue(gallery.isFinishing());
	}

	@Test
	public void absentFolderGivesAnEmptyGrid() {
		// Nothing is saved in this test, so the gallery gets no files to list and its adapter has
		// no items.
		BoardsGallery gallery = Robolectric.buildActivity(BoardsGallery.class).setup().get();
		assertEquals(0, grid(gallery).getAdapter().getCount());
	}

	@Test
	public void designIsShownSharedAndLeftForTheGallery() throws Exception {
		File file = saveDesign("board1.jpg");
		BoardDesign design = openDesign(file);
		assertNotNull(((ImageView) design.findViewById(R.id.imageViewDesign)).getDrawable());

		Screens.tap(design, R.string.share);
		Intent share = Screens.chosen(design);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("image/jpeg", share.getType());
		// The shared image travels as a file Uri under EXTRA_STREAM, and its text is the two
		// strings joined by a newline.
		assertEquals(Uri.fromFile(file), share.getParcelableExtra(Intent.EXTRA_STREAM));
		assertEquals(design.getString(R.string.share_photo_subject), share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(design.getString(R.string.share_photo_text1) + "\n" + design.getString(R.string.share_photo_text2),
				share.getStringExtra(Intent.EXTRA_TEXT));

		Screens.tap(design, R.string.back);
		Screens.assertStarts(design, BoardsGallery.class);
		assertTrue(design.isFinishing());
	}

	@Test
	public void designIsDeletedOnlyAfterConfirmation() throws Exception {
		File file = saveDesign("board1.jpg");
		saveDesign("board2.jpg");
		BoardDesign design = openDesign(file);

		Screens.tap(design, R.string.delete);
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Back in the confirmation dialog must keep the file and start no screen; next returns
		// null when nothing was started.
		dialog.findViewById(R.id.butBack).performClick();
		assertTrue(file.exists());
		assertNull(Screens.next(design));

		Screens.tap(design, R.string.delete);
		// Ok deletes the file and starts the gallery; a newly built gallery then lists only
		// board2.jpg.
		ShadowDialog.getLatestDialog().findViewById(R.id.butOk).performClick();
		assertFalse(file.exists());
		Screens.assertStarts(design, BoardsGallery.class);
		BoardsGallery gallery = Robolectric.buildActivity(BoardsGallery.class).setup().get();
		assertEquals(1, grid(gallery).getAdapter().getCount());
	}
}
