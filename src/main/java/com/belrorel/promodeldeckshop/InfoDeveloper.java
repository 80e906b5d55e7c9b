/*
 * Shows a developer contact screen. onCreate sets two typefaces, dims the system bars and attaches
 * a slide-in animation to the contact block, and its View-taking handlers open the developer's
 * site and email. The options menu and the showAppInfo dialog repeat the about screen's actions:
 * open Info, Manual or another InfoDeveloper, share the app text, or open the store listing. This
 * class's own fontMinion field styles the dialog, so onCreate must run before the menu is used.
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class InfoDeveloper extends Activity {
	
	/**
	 * The slide-in animation for the contact block, loaded from R.anim.right_in.
	 */
	private Animation animationRightIn;
	private LinearLayout layoutContact;
	
	//fonts declaration
		private Typeface fontOgirema;
		private Typeface fontMinion;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.info);
		
		//dim the system bars
		int uiOptions = View.SYSTEM_UI_FLAG_LOW_PROFILE;
	        
	        // Low-profile mode dims the bar icons without hiding the bars.
	        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
		
		layoutContact = (LinearLayout) findViewById(R.id.layContact);
		
		// The animation is loaded with this activity as context. setAnimation at the end of
		// onCreate only attaches it, so it plays when the view is first drawn.
		animationRightIn = AnimationUtils.loadAnimation(InfoDeveloper.this, R.anim.right_in);
		
		//fonts
		fontOgirema = Typeface.createFromAsset(getAssets(), "Ogirema.ttf");
		fontMinion = Typeface.createFromAsset(getAssets(), "MinionPro-Semibold_0.otf");
		
		//text views
		TextView developer = (TextView) findViewById(R.id.textApp);
		developer.setTypeface(fontMinion);
		TextView textViso  = (TextView) findViewById(R.id.textViso);
		textViso.setTypeface(fontOgirema);
		
		layoutContact.setAnimation(animationRightIn);
		
		
		
	}
	
	/**
	 * Opens the site with ACTION_VIEW. An exception such as having no browser is caught and logged
	 * at debug level.
	 */
	public void goToVisoSite(View view){
		
		try {
			Uri uriUrl = Uri.parse("http://www.devworks.example");
			Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
			startActivity(launchBrowser);
		} catch (Exception e) {
			Log.d("goToVisoSite",e.toString());
		}
		
		
		
	}
	
	public void goToVisoEmail(View view){
		
		
		try{
		
			// A mailto Uri with ACTION_SENDTO limits the chooser to email apps and prefills only
			// the address and the subject.
			Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
	                "mailto","hello@devworks.example", null));
	emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.email_subject));

	startActivity(Intent.createChooser(emailIntent, getString(R.string.send_mail)));
	
		}catch(Exception e){
			
			Log.d("goToVisoEmail",e.toString());
			
						
		}
		
		
	}
	
	
	/**
	 * Only finishes, so the user returns to whichever screen started this one.
	 */
	public void backEvent(View view){
		
		
		finish();
	}
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		// Uses the same mainmenu as the about screen; returning true lets it be shown.
		getMenuInflater().inflate(R.menu.mainmenu, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		
		// info and share are handled locally and return true; other ids take the Activity default
		// result.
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
	 * Builds a new untitled dialog on each call. Each action has a row and a button; the row also
	 * drops to half opacity before dismissing.
	 */
	private void  showAppInfo(){


		final Dialog dialog = new Dialog(InfoDeveloper.this);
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
				layCompany.setAlpha(0.5f);
				dialog.dismiss();
				
				// Company info opens the about screen (Info) as a new activity.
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
		
		final LinearLayout layAppInfo = (LinearLayout) dialog.findViewById(R.id.layInfoApp);
		layAppInfo.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				layAppInfo.setAlpha(0.5f);
				dialog.dismiss();
				
				// The app-info row and button both open Manual.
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
		
		final LinearLayout layDeveloper = (LinearLayout) dialog.findViewById(R.id.layDeveloper);
		layDeveloper.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Starts another InfoDeveloper on top of this one, so repeated taps stack copies
				// of this screen.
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
		
		
		final LinearLayout layShareApp = (LinearLayout) dialog.findViewById(R.id.layShareApp);
		layShareApp.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Both share controls close the dialog before opening the share chooser.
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
		
		
		final LinearLayout layRateApp = (LinearLayout) dialog.findViewById(R.id.layRateApp);
		layRateApp.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// The rate row and button open this package's store page with ACTION_VIEW.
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
		
		
		
		// All listeners are in place before the dialog is shown.
		dialog.show();



	}


	/**
	 * Sends app_name as the subject and the two share_app strings, joined with no separator, as
	 * plain text through a chooser. Failures are only logged.
	 */
	private void  shareApp(){
		
		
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
