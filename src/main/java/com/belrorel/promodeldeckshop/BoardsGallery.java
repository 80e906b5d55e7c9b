package com.belrorel.promodeldeckshop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;

import java.io.File;
import java.util.Arrays;

/**
 * Grid of the designs saved in the boards folder; tapping one opens it in BoardDesign.
 */
public class BoardsGallery extends Activity {

	private String filepath[], filename[];
	
	/**
	 * The folder that Main saves the designs into and that this screen lists.
	 */
	public static File getBoardsFolder(Context context){
		
		return new File(context.getExternalFilesDir(null), "Boards");
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.boards_gallery);
		
		// listFiles gives null for an absent folder, which lists nothing.
		File[] files = getBoardsFolder(this).listFiles();
		if (files == null) {
			files = new File[0];
		}
		Arrays.sort(files);
		
		filepath = new String[files.length];
		filename = new String[files.length];
		for (int i = 0; i < files.length; i++) {
			filepath[i] = files[i].getAbsolutePath();
			filename[i] = files[i].getName();
		}
		
		GridView grid = (GridView) findViewById(R.id.gridBoards);
		grid.setAdapter(new GridViewAdapter(this, filepath, filename));
		grid.setOnItemClickListener(new OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				
				// BoardDesign's back and delete open a fresh gallery, which reads the folder again.
				Intent mIntent = new Intent(getApplicationContext(), BoardDesign.class);
				mIntent.putExtra("filepath", filepath[position]);
				startActivity(mIntent);
				finish();
			}
		});
	}
}
