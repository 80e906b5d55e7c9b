/*
 * Shows one saved board image and lets the user share it, delete it or go back to the gallery.
 * onCreate reads the image path from the launching intent's "filepath" extra into a field, and the
 * share and delete handlers reuse that field later, so the activity must be started with that
 * extra. Deleting needs a confirmation dialog first. Both delete and back finish this screen and
 * start a new BoardsGallery.
 */
package com.belrorel.promodeldeckshop;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

public class BoardDesign extends Activity{
	
	/**
	 * Absolute path of the displayed image, set once in onCreate and read again by shareBoardEvent
	 * and by the delete confirmation.
	 */
	private String filepath;
	private ImageView butShare, butBack;
private Typeface fontMinion;
	private ImageView imgDesign;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.board_design);
		
		overridePendingTransition(R.anim.upin, R.anim.upout);
		
		//fonts
		fontMinion = Typeface.createFromAsset(getAssets(), "MinionPro-Semibold_0.otf");
		
		imgDesign = (ImageView) findViewById(R.id.imageViewDesign);
		
		// getExtras() returns null when the intent carries no extras, so starting this activity
		// without a "filepath" string throws a NullPointerException here.
		filepath = getIntent().getExtras().getString("filepath");
		
		// decodeFile returns null for a missing or undecodable file, which leaves the ImageView
		// blank instead of failing.
		Bitmap bmp = BitmapFactory.decodeFile(filepath);
		imgDesign.setImageBitmap(bmp);
		
		
	}
	
	
	public void shareBoardEvent(View view){
		
		try{
			
			File file = new File(filepath);
			Uri uri = Uri.fromFile(file);
			
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("image/jpeg");
			
			// Add data to the intent, the receiving app will decide
            // what to do with it.
			shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
					getString(R.string.share_photo_subject));
					// The body text is two string resources joined with a newline.
					shareIntent.putExtra(android.content.Intent.EXTRA_TEXT,
					getString(R.string.share_photo_text1)+"\n"+
							getString(R.string.share_photo_text2));
					shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
					
					
					startActivity(Intent.createChooser(shareIntent,
							getString(R.string.share_photo_with)));
							
		}catch(Exception e){
			// Any exception while building or launching the share is logged, and the user sees a
			// long toast.
			Log.w("shareEvent", e.toString());
			Toast.makeText(getApplicationContext(), R.string.share_photo_error, Toast.LENGTH_LONG).show();
		}
		
		
		
		
		
		
	}
	
	/**
	 * Asks for confirmation in an untitled dialog first. The dialog reuses the custom_exit_msg
	 * layout with its title replaced by the delete-design text.
	 */
	public void undoEvent(View view){
		
		try{
			
			final Dialog dialog = new Dialog(BoardDesign.this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.custom_exit_msg);
			
			//tittle dialog
			TextView tittle = (TextView) dialog.findViewById(R.id.textTittleDialog);
			tittle.setTypeface(fontMinion);
			tittle.setText(getString(R.string.gallery_delete_design));
			
			
			Button butOk = (Button) dialog.findViewById(R.id.butOk);
			
			butOk.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					// OK closes the dialog and this screen, deletes the image file at filepath and
					// opens a new gallery screen.
					dialog.dismiss();
					finish();
					
					File file = new File(filepath);
				 	  file.delete();
					
					Intent mIntent = new Intent(getApplicationContext(), BoardsGallery.class);
					startActivity(mIntent);
					
				}
			});
			
			final Button butBack = (Button) dialog.findViewById(R.id.butBack);
			butBack.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					// Back only closes the dialog; the file and this screen stay as they are.
					dialog.dismiss();
					
				}
			});
			
			dialog.show();
			
		}catch(Exception e){
			
			// A failure while building the dialog is only logged, so the tap then does nothing
			// visible.
			Log.w("undoEvent", e.toString());
			
		}
		
		
	}
	
	/**
	 * Finishes this screen and starts a new BoardsGallery instead of relying on the back stack.
	 */
	public void backEvent(View view){
		
		finish();
		
		Intent mIntent = new Intent(this, BoardsGallery.class);
		startActivity(mIntent);
		
		
	}
	
}
