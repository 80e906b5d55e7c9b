/*
 * Runs the drawing screen and its options menu. onCreate lays a PaintView over the board frame.
 * saveEvent renders the whole frame, strokes included, into a bitmap and writes it as a JPEG to a
 * new file in the boards folder, then opens the gallery; if any step throws, it shows an error
 * toast and the user stays on the board. The Info menu item builds a dialog whose five rows are
 * all wired through setOption, and both the share menu item and the share row end in shareApp.
 * fontMinion is loaded in onCreate, so it must exist before the dialog is built.
 */
package com.belrorel.promodeldeckshop;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Design screen: a finger draws on the board, and the board with its strokes is saved as a JPEG in
 * the boards folder that BoardsGallery lists.
 */
public class Main extends Activity {
	
	/**
	 * Set in onCreate and read by saveEvent for its size and drawing; before layout its size is
	 * zero, createBitmap then throws, and the catch shows the error toast.
	 */
	private FrameLayout frameBoard;
	
	//fonts declaration
	private Typeface fontMinion;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		//fonts
		fontMinion = Typeface.createFromAsset(getAssets(), "MinionPro-Semibold_0.otf");
		
		// PaintView has no XML constructor, so it is laid over the board here and fills the frame.
		frameBoard = (FrameLayout) findViewById(R.id.frameBoard);
		frameBoard.addView(new PaintView(this));
	}
	
	/**
	 * Writes the board and its strokes to a new file in the boards folder, then opens the gallery.
	 */
	public void saveEvent(View view){
		
		try{
			
			// The bitmap takes the frame's current pixel size, and drawing the frame also draws
			// its children, so the board and PaintView's strokes land in one image; a 1080x1500
			// frame gives a 1080x1500 file.
			Bitmap bmp = Bitmap.createBitmap(frameBoard.getWidth(), frameBoard.getHeight(), Bitmap.Config.ARGB_8888);
			frameBoard.draw(new Canvas(bmp));
			
			File folder = BoardsGallery.getBoardsFolder(this);
			// Creates the folder on the first save; when a plain file sits at that path the folder
			// can't be made, so createTempFile throws and the catch reports it.
			folder.mkdirs();
			// createTempFile puts a unique part between "board" and ".jpg", so each save makes a
			// new file and never overwrites an earlier design.
			File file = File.createTempFile("board", ".jpg", folder);
			// The stream closes even when compress throws; JPEG quality is 90 out of 100.
			try (FileOutputStream out = new FileOutputStream(file)) {
				bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
			}
			
			Toast.makeText(getApplicationContext(), R.string.design_saved, Toast.LENGTH_SHORT).show();
			
			Intent mIntent = new Intent(this, BoardsGallery.class);
			startActivity(mIntent);
			
		}catch(Exception e){
			// Any failure from sizing, folder, file or write ends here: it is logged, a long toast
			// is shown and no gallery is started.
			Log.w("saveEvent", e.toString());
			Toast.makeText(getApplicationContext(), R.string.design_save_error, Toast.LENGTH_LONG).show();
		}
	}
	
	public void galleryEvent(View view){
		
		Intent mIntent = new Intent(this, BoardsGallery.class);
		startActivity(mIntent);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		getMenuInflater().inflate(R.menu.mainmenu, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		
		// True marks info and share as handled; any other item id returns the superclass result.
		boolean rsc = true;
		switch (item.getItemId()){
		case R.id.info:
			showAppInfo();
			break;
		case R.id.share:
			shareApp();
			break;
		default:
			rsc = super.onOptionsItemSelected(item);
			break;
		}
		return rsc;
	}
	
	/**
	 * The options dialog of Info; each row and its button lead to the same place.
	 */
	private void showAppInfo(){
		
		// A new dialog and a new set of views are built on each Info tap, so state set on them in
		// an earlier showing does not carry over.
		final Dialog dialog = new Dialog(Main.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.custom_info_actions_option);
		
		//fonts
		int[] textIds = {R.id.textViewCompany, R.id.textViewShare, R.id.textViewRate, R.id.textViewInfoApp, R.id.textViewDeveloper};
		for (int textId : textIds) {
			((TextView) dialog.findViewById(textId)).setTypeface(fontMinion);
		}
		
		setOption(dialog, R.id.layCompanyInfo, R.id.butCompanyInfo, new Intent(getApplicationContext(), Info.class));
		setOption(dialog, R.id.layInfoApp, R.id.butInfoApp, new Intent(getApplicationContext(), Manual.class));
		setOption(dialog, R.id.layDeveloper, R.id.butDeveloper, new Intent(getApplicationContext(), InfoDeveloper.class));
		// No intent: the share row shares the app.
		setOption(dialog, R.id.layShareApp, R.id.butShare, null);
		setOption(dialog, R.id.layRateApp, R.id.butRate, new Intent(Intent.ACTION_VIEW,
				Uri.parse("https://play.google.com/store/apps/details?id=com.belrorel.promodeldeckshop")));
		
		dialog.show();
	}
	
	/**
	 * The row layout and its button share one listener, so a tap on either dims the tapped view,
	 * closes the dialog, and then starts the intent, or shares the app when the intent is null.
	 */
	private void setOption(final Dialog dialog, int layoutId, int buttonId, final Intent intent){
		
		OnClickListener listener = new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				v.setAlpha(0.5f);
				// The dialog is dismissed before the next screen or chooser starts, so it is gone
				// when the user comes back.
				dialog.dismiss();
				
				if (intent == null) {
					shareApp();
				} else {
					startActivity(intent);
				}
			}
		};
		dialog.findViewById(layoutId).setOnClickListener(listener);
		dialog.findViewById(buttonId).setOnClickListener(listener);
	}
	
	private void shareApp(){
		
		try{
			
			// Sends plain text through a chooser; the two text parts are joined with nothing
			// between them, and any exception is only logged.
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
			shareIntent.putExtra(Intent.EXTRA_TEXT,
					getString(R.string.share_app_text1) + getString(R.string.share_app_text2));
			
			startActivity(Intent.createChooser(shareIntent, getString(R.string.share_app_with)));
			
		}catch(Exception e){
			Log.w("shareApp", e.toString());
		}
	}
}
