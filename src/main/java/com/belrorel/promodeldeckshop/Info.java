/*
 * Shows an about screen whose five text views use the Minion typeface. Its View-taking handlers
 * open email, a map route and several web profiles through implicit intents. The options menu and
 * the dialog built by showAppInfo lead to the same set of actions: reopen this screen, open Manual
 * or InfoDeveloper, share the app as plain text, or open the store listing. showAppInfo reads the
 * fontMinion field, so it relies on onCreate having run first.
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
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

public class Info extends Activity {

	//fonts declaration
	private Typeface fontMinion;
	/**
	 * The five labels on the layout that all get the Minion typeface.
	 */
	private TextView txtView1, txtView2, txtView3, txtView4, txtView5;
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_info);
		
		//dim the system bars
		int uiOptions = View.SYSTEM_UI_FLAG_LOW_PROFILE;
	        
	        // SYSTEM_UI_FLAG_LOW_PROFILE dims the status and navigation bar icons without hiding
	        // the bars.
	        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
		
		//fonts
		fontMinion = Typeface.createFromAsset(getAssets(), "MinionPro-Semibold_0.otf");
		
		//text views
		txtView1 = (TextView) findViewById(R.id.textView1);
		txtView2 = (TextView) findViewById(R.id.textView2);
		txtView3 = (TextView) findViewById(R.id.textView3);
		txtView4 = (TextView) findViewById(R.id.textView4);
		txtView5 = (TextView) findViewById(R.id.textView5);
		
		//set text fonts
		txtView1.setTypeface(fontMinion);
		txtView2.setTypeface(fontMinion);
		txtView3.setTypeface(fontMinion);
		txtView4.setTypeface(fontMinion);
		txtView5.setTypeface(fontMinion);
		
		
	}
	
	
	
	public void backEvent(View view){
		
		
		finish();
	}
	
	
	public void mailEvent(View view){
		
		// ACTION_SENDTO with a mailto Uri limits the choice to email apps; only the recipient and
		// the subject are prefilled.
		Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto","info@boardstudio.example", null));
emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.email_subject));

startActivity(Intent.createChooser(emailIntent, getString(R.string.send_mail)));
		
		
		
	}
	
	
	public void locationEvent(View view){
		
		try {
			
			// remember the coordinates are like this: (latitude, longitude)
			String uri = String.format(Locale.ENGLISH, "http://maps.google.com/maps?daddr=%f,%f (%s)", 12.345678, -6.543210, "Board Studio");
			
			
			Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
			// Aims at the maps app's activity by package and class name. If that app is missing,
			// startActivity throws, the empty catch absorbs it, and the tap does nothing.
			intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
			startActivity(intent);
			
			
			
		} catch (Exception e) {
			
		}
		
	}
	
	
	/**
	 * Like the handlers after it, this opens a fixed web address with ACTION_VIEW and lets the
	 * system pick the app, with no try/catch around the launch.
	 */
	public void faceEvent(View view){
		
			Uri uriUrl = Uri.parse("https://www.facebook.com/boardstudio");
			Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
			startActivity(launchBrowser);
		
		
		
		
	}
	
	
public void webSiteEvent(View view){
		
	Uri uriUrl = Uri.parse("http://www.boardstudio.example");
	Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
	startActivity(launchBrowser);	
		
		
	}


public void twitterEvent(View view){
	
	Uri uriUrl = Uri.parse("https://twitter.com/boardstudio");
	Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
	startActivity(launchBrowser);	
}

public void youTubeEvent(View view){
	
	Uri uriUrl = Uri.parse("https://www.youtube.com/user/boardstudio");
	Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
	startActivity(launchBrowser);	
}


public void pinterestEvent(View view){
	
	Uri uriUrl = Uri.parse("http://www.pinterest.com/boardstudio");
	Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
	startActivity(launchBrowser);	
}

public void instagramEvent(View view){
	
	Uri uriUrl = Uri.parse("http://instagram.com/boardstudio");
	Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
	startActivity(launchBrowser);	
}


public void googlePLusEvent(View view){
	
	Uri uriUrl = Uri.parse("https://plus.google.com/+boardstudio");
	Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
	startActivity(launchBrowser);	
	
}

public boolean onCreateOptionsMenu(Menu menu) {
	
	// Inflates mainmenu; returning true lets the menu be shown.
	getMenuInflater().inflate(R.menu.mainmenu, menu);
	return true;
}

/**
 * The info and share items are handled here and return true. Any other id goes to the Activity
 * default, and its result is returned.
 */
public boolean onOptionsItemSelected(MenuItem item){
	
	boolean rsc =true;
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
 * Builds a new untitled dialog from custom_info_actions_option on each call. Each of the four
 * actions has a row layout and a button that do the same thing. The row version also fades itself
 * to half opacity before dismissing, as tap feedback.
 */
private void  showAppInfo(){


	final Dialog dialog = new Dialog(Info.this);
	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	dialog.setContentView(R.layout.custom_info_actions_option);

	//fonts
	TextView textViewCompany = (TextView) dialog.findViewById(R.id.textViewCompany);
	textViewCompany.setTypeface(fontMinion);
	
	TextView textViewShare = (TextView) dialog.findViewById(R.id.textViewShare);
	textViewShare.setTypeface(fontMinion);
	
	TextView textViewRate = (TextView) dialog.findViewById(R.id.textViewRate);
	textViewRate.setTypeface(fontMinion);
	
	TextView textViewInfoApp = (TextView) dialog.findViewById(R.id.textViewInfoApp);
	textViewInfoApp.setTypeface(fontMinion);
	
	TextView textViewDeveloper = (TextView) dialog.findViewById(R.id.textViewDeveloper);
	textViewDeveloper.setTypeface(fontMinion);
	
	final LinearLayout layCompany = (LinearLayout) dialog.findViewById(R.id.layCompanyInfo);
	layCompany.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// Starts another Info on top of this one, so the back stack then holds two copies.
			layCompany.setAlpha(0.5f);
			dialog.dismiss();
			
			Intent mIntent = new Intent(getApplicationContext(), Info.class);
			startActivity(mIntent);
		}
	});
	
    Button  butCompany = (Button) dialog.findViewById(R.id.butCompanyInfo);
	butCompany.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			dialog.dismiss();
			
			Intent mIntent = new Intent(getApplicationContext(), Info.class);
			startActivity(mIntent);
			
		}
	});
	
	// The app-info row and button both open Manual.
	final LinearLayout layAppInfo = (LinearLayout) dialog.findViewById(R.id.layInfoApp);
	layAppInfo.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			layAppInfo.setAlpha(0.5f);
			dialog.dismiss();
			
			Intent mIntent = new Intent(getApplicationContext(), Manual.class);
			startActivity(mIntent);
		}
	});
	
    Button  butAppInfo = (Button) dialog.findViewById(R.id.butInfoApp);
	butAppInfo.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			dialog.dismiss();
			
			Intent mIntent = new Intent(getApplicationContext(), Manual.class);
			startActivity(mIntent);
			
		}
	});
	
	// The developer row and button both open InfoDeveloper.
	final LinearLayout layDeveloper = (LinearLayout) dialog.findViewById(R.id.layDeveloper);
	layDeveloper.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			layDeveloper.setAlpha(0.5f);
			dialog.dismiss();
			
			Intent mIntent = new Intent(getApplicationContext(), InfoDeveloper.class);
			startActivity(mIntent);
		}
	});
	
    Button  butDeveloper = (Button) dialog.findViewById(R.id.butDeveloper);
	butDeveloper.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			dialog.dismiss();
			
			Intent mIntent = new Intent(getApplicationContext(), InfoDeveloper.class);
			startActivity(mIntent);
			
		}
	});
	
	
	// The share row and button both close the dialog and then run shareApp.
	final LinearLayout layShareApp = (LinearLayout) dialog.findViewById(R.id.layShareApp);
	layShareApp.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			layShareApp.setAlpha(0.5f);
			dialog.dismiss();
			
			shareApp();
		}
	});
	
    Button  butShareApp = (Button) dialog.findViewById(R.id.butShare);
	butShareApp.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			dialog.dismiss();
		shareApp();
			
		}
	});
	
	
	// The rate row and button both open the store listing for this package with ACTION_VIEW.
	final LinearLayout layRateApp = (LinearLayout) dialog.findViewById(R.id.layRateApp);
	layRateApp.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			layRateApp.setAlpha(0.5f);
			dialog.dismiss();
			
			Uri uriUrl = Uri.parse("https://play.google.com/store/apps/details?id=com.belrorel.promodeldeckshop");
			Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
			startActivity(launchBrowser);
		}
	});
	
    Button  butRateApp = (Button) dialog.findViewById(R.id.butRate);
	butRateApp.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			dialog.dismiss();
			
			Uri uriUrl = Uri.parse("https://play.google.com/store/apps/details?id=com.belrorel.promodeldeckshop");
			Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
			startActivity(launchBrowser);
			
		}
	});
	
	
	
	// All listeners are attached before the dialog becomes visible here.
	dialog.show();



}


/**
 * Shares plain text through a chooser. The subject is app_name, and the body is share_app_text1
 * and share_app_text2 joined with no separator. Exceptions are only logged.
 */
private void shareApp(){

	
	try{
		
		
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		
		// Add data to the intent, the receiving app will decide
        // what to do with it.
		shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
				getString(R.string.app_name));
				shareIntent.putExtra(android.content.Intent.EXTRA_TEXT,
				getString(R.string.share_app_text1)+ getString(R.string.share_app_text2));
				
				startActivity(Intent.createChooser(shareIntent,
						getString(R.string.share_app_with)));
						
	}catch(Exception e){
		Log.w("shareApp", e.toString());
	}



}


}
