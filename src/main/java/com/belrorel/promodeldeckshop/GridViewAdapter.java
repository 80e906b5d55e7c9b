/*
 * Supplies one thumbnail cell per entry of the path array given to the constructor, for use in a
 * grid. getView inflates gridview_item for each position. It then either decodes that file at
 * reduced size or, when the path contains "Shared", shows the app logo drawable instead.
 */
package com.belrorel.promodeldeckshop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class GridViewAdapter extends BaseAdapter {

	private Context mContext;
	private String filepath[], filename[];
	private static LayoutInflater inflater = null;
	private View contentView;


	/**
	 * The length of the path array sets the item count; filename is only stored.
	 */
	public GridViewAdapter(Context context, String[] fpath, String filename[]){
		this.mContext=context;
		this.filepath=fpath;
		this.filename=filename;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
	 return filepath.length;
	 }
	
	@Override
	public Object getItem(int position) {
	 // The position serves as both the item and its id.
	 return position;
	 }
	
	public long getItemId(int position) {
	 return position;
	 }
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{		
		//shared items show the app logo instead of a thumbnail
		try{
		
		contentView=inflater.inflate(R.layout.gridview_item, null);
  		ImageView image=(ImageView)contentView.findViewById(R.id.image);
  		BitmapFactory.Options opt=new BitmapFactory.Options();
  		// The decoder rounds inSampleSize down to a power of two, 4, so a 1000x750 image decodes
  		// to about 250x188, using one sixteenth of the pixels.
  		opt.inSampleSize=5;
  		opt.inPurgeable=true;
  		
  		// This is a case-sensitive substring test on the whole path, so "Shared" in any directory
  		// or file name selects the logo.
  		if (filepath[position].contains("Shared")){
  			image.setBackgroundResource(R.drawable.logotipo_pro_model_deck);
  		}
  		else{
  		Bitmap bmp=BitmapFactory.decodeFile(filepath[position], opt);
  		image.setImageBitmap(bmp);
  		}
		}catch(OutOfMemoryError er){
			
			}
   
  return contentView;
	}

}
