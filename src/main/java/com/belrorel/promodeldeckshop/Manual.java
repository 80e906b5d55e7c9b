/*
 * Shows the app's manual screen, restyles its four text views with a font loaded from the assets,
 * and offers an options menu with share and info entries. The typeface loaded in onCreate is kept
 * in a field and reused by showAppInfo, so the dialog depends on onCreate having run first. The
 * info entry opens a dialog. Each of its rows and buttons dismisses the dialog and then opens one
 * of these: the company or developer info activity, a fresh copy of this manual, the share chooser
 * built by shareApp, or the store page.
 */
package com.belrorel.promodeldeckshop;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Manual application class.
 */
public class Manual extends Activity {
	
	/**
	 * Each is looked up and given the asset font once in onCreate, and is not touched afterwards.
	 */
	private TextView txtView1, txtView2, txtView3 ,txtView4;
	
	//Fonts
	private Typeface fontMinion;

	 @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         setContentView(R.layout.app_manual);
         // Low-profile mode dims the status and navigation bars rather than hiding them.
         getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
         
         //Font
         fontMinion = Typeface.createFromAsset(getAssets(),"MinionPro-Semibold_0.otf");
         
         // These ids belong to the app_manual layout, so the lookups must come after
         // setContentView or they would find nothing.
         txtView1 = (TextView) findViewById(R.id.textView1);
         txtView2 = (TextView) findViewById(R.id.textView2);
         txtView3 = (TextView) findViewById(R.id.textView3);
         txtView4 = (TextView) findViewById(R.id.textView4);
         
         //Set fonts for views.
         txtView1.setTypeface(fontMinion);
         txtView2.setTypeface(fontMinion);
         txtView3.setTypeface(fontMinion);
         txtView4.setTypeface(fontMinion);
	 }
    /**
     * Cierra el activity.
     * @param v
     */
    public void backEvent (View v) {
		// Closes this screen and returns to the activity below it in the back stack. The public
		// (View) signature matches what a layout onClick attribute requires.
		finish();
	}
    
    /**
     * Creación de los menu de opciones.
     */
    @Override
    public boolean onCreateOptionsMenu (Menu menu) {
    	//Inflate the menu; this adds items to the action bar if it is present.
    	getMenuInflater().inflate(R.menu.mainmenu, menu);
    	// Returning true makes the inflated menu visible.
    	return true;
    }
    
    /**
     * Comprobación de las acciones del menú.
     */
    @Override
    public boolean onOptionsItemSelected (MenuItem item) {
    	// Both handled items report true, so the event counts as consumed; any other id falls back
    	// to the Activity default, and its answer is returned.
    	boolean result = true;
    	switch (item.getItemId()) {
    	case R.id.share:
    		shareApp();
    		break;
    	case R.id.info:
    		showAppInfo();
    	    break;
    	default:
    		result = super.onOptionsItemSelected(item);
    		break;
    	}
    	return result;
    }
    
    /**
	 * Muestra la información de la app.
	 */
	private void showAppInfo () {
		//Desactivar la barra superior.
		final Dialog dialog = new Dialog(Manual.this);
		// Must come before setContentView, because window features can only be requested before
		// content is added.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.custom_info_actions_option);
		
		// Reuses the typeface field set in onCreate so the dialog text matches the screen.
		TextView txtViewCompany = (TextView) dialog.findViewById(R.id.textViewCompany);
		txtViewCompany.setTypeface(fontMinion);
		TextView txtViewShare = (TextView) dialog.findViewById(R.id.textViewShare);
		txtViewShare.setTypeface(fontMinion);
		TextView txtViewRateApp = (TextView) dialog.findViewById(R.id.textViewRate);
		txtViewRateApp.setTypeface(fontMinion);
		TextView txtViewAppInfo = (TextView) dialog.findViewById(R.id.textViewInfoApp);
		txtViewAppInfo.setTypeface(fontMinion);
		TextView txtViewDeveloper = (TextView) dialog.findViewById(R.id.textViewDeveloper);
		txtViewDeveloper.setTypeface(fontMinion);
		
		// Each option appears twice, as a tappable row and as a button, and both do the same
		// thing. The rows are final because the anonymous listeners read them, and they dim to
		// half opacity as press feedback.
		final LinearLayout layCompany = (LinearLayout) dialog.findViewById(R.id.layCompanyInfo);
		layCompany.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				layCompany.setAlpha(0.5f);
				dialog.dismiss();
				// The intent is built from the application context but started from this activity,
				// so the new screen opens in the current task.
				Intent mIntent = new Intent(getApplicationContext(),Info.class);
            	startActivity(mIntent);
			}
		});
		
		Button butCompany = (Button) dialog.findViewById(R.id.butCompanyInfo);
		butCompany.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
				Intent mIntent = new Intent(getApplicationContext(),Info.class);
            	startActivity(mIntent);
			}
		});
		
		final LinearLayout layAppInfo = (LinearLayout) dialog.findViewById(R.id.layInfoApp);
		layAppInfo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				layAppInfo.setAlpha(0.5f);
				dialog.dismiss();
            	// Starts a new instance of this same manual activity on top of the current one.
            	Intent mIntent = new Intent(getApplicationContext(),Manual.class);
            	startActivity(mIntent);
			}
		});
		
		Button butAppInfo = (Button) dialog.findViewById(R.id.butInfoApp);
		butAppInfo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
            	Intent mIntent = new Intent(getApplicationContext(),Manual.class);
            	startActivity(mIntent);
			}
		});
		
		
		final LinearLayout layDeveloper = (LinearLayout) dialog.findViewById(R.id.layDeveloper);
		layDeveloper.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				layDeveloper.setAlpha(0.5f);
				dialog.dismiss();
				Intent mIntent = new Intent(getApplicationContext(),InfoDeveloper.class);
            	startActivity(mIntent);
			}
		});
		
		Button butDeveloper = (Button) dialog.findViewById(R.id.butDeveloper);
		butDeveloper.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
				Intent mIntent = new Intent(getApplicationContext(),InfoDeveloper.class);
            	startActivity(mIntent);
			}
		});
		
		final LinearLayout layShareApp = (LinearLayout) dialog.findViewById(R.id.layShareApp);
		layShareApp.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				layShareApp.setAlpha(0.5f);
				dialog.dismiss();
				// Follows the same path as the menu's share item.
				shareApp();
			}
		});
		
		Button butShareApp = (Button) dialog.findViewById(R.id.butShare);
		butShareApp.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
				shareApp();
			}
		});
		
		final LinearLayout layRateApp = (LinearLayout) dialog.findViewById(R.id.layRateApp);
		layRateApp.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				layRateApp.setAlpha(0.5f);
				dialog.dismiss();
				// Opens the app's store listing in whatever activity handles ACTION_VIEW for this
				// address.
				String url = "https://play.google.com/store/apps/details?id=com.belrorel.promodeldeckshop";
				Uri uriUrl = Uri.parse(url);
			    Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
			    startActivity(launchBrowser);
			}
		});
		
		Button butRateApp = (Button) dialog.findViewById(R.id.butRate);
		butRateApp.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
				String url = "https://play.google.com/store/apps/details?id=com.belrorel.promodeldeckshop";
				Uri uriUrl = Uri.parse(url);
			    Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
			    startActivity(launchBrowser);
			}
		});
		
		// Nothing appears until show is called; every listener above is attached beforehand.
		dialog.show();
	}
	
	/**
     * Método utilizado para compartir la aplicación.
     */
    private void shareApp () {
    	// Any exception while building or launching the chooser is logged as a warning and
    	// swallowed, so a failed share leaves the user on this screen.
    	try {
	    	Intent shareIntent = new Intent(Intent.ACTION_SEND);
	    	shareIntent.setType("text/plain");
	    	// The subject is the app name. The body joins two string resources with no separator,
	    	// so any spacing between them must be in the resources themselves.
	    	shareIntent.putExtra(Intent.EXTRA_SUBJECT,getString(R.string.app_name));
	    	//Get link app.
	    	String sAux = getString(R.string.share_app_text1) + getString(R.string.share_app_text2);
	    	shareIntent.putExtra(Intent.EXTRA_TEXT, sAux);
	    	// The system chooser lists the apps that accept plain text, under the share_app_with
	    	// title.
	    	startActivity(Intent.createChooser(shareIntent,getString(R.string.share_app_with)));
    	} catch (Exception e) { Log.w("shareApp",e.toString()); }
    }

}
