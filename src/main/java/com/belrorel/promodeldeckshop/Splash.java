package com.belrorel.promodeldeckshop;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Splash class.
 */
public class Splash extends Activity {

	//Animation for images.
	private Animation animationRightIn, animationLeftIn, animationFadeIn;
	
	//ImageView
	private ImageView imgViewLogo, imgViewEjes; //Imageview of graphs.
	
	/**
	 * Written from the timer thread and read only there.
	 */
	private SharedPreferences settings;
    private Boolean isFirstEntry;
    
    private Timer timer;
	
	 @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         setContentView(R.layout.splash);
         // Low-profile only dims the system bars during the splash; it does not hide them.
         getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
         
         //Load animations
         animationRightIn = AnimationUtils.loadAnimation(this, R.anim.right_in);
         animationLeftIn = AnimationUtils.loadAnimation(this, R.anim.left_in);
         
         //Load imageViews.
         imgViewLogo = (ImageView) findViewById(R.id.imageView2);
         imgViewEjes = (ImageView) findViewById(R.id.imageView3);
         
         imgViewLogo.startAnimation(animationRightIn);
         imgViewEjes.startAnimation(animationLeftIn);
         
         // The task runs once after 700 ms on the Timer's own background thread, not on the UI
         // thread.
         TimerTask tarea = new SplashTimer();
         timer = new Timer();
         timer.schedule(tarea, 700);
	 }
	 
	 @Override
	 public void onBackPressed (){
	    // Cancelling the timer keeps Main from being started after Back.
	    timer.cancel();
	    finish();
	 }
	 
	 public class SplashTimer extends TimerTask {

		 @Override
		 public void run() {
			 // This is the timer's only task, so cancelling it here lets the timer's thread end.
			 timer.cancel();
			 //Load preferences in first entry.
		     settings = getSharedPreferences("favSaved", MODE_PRIVATE);
		     // The key defaults to true, so the first run after install or a data wipe takes the
		     // first branch.
		     isFirstEntry = settings.getBoolean("isFirstEntrySplash", true);
		     
		     // Both branches open Main and finish; the first one only clears the flag as well.
		     if (isFirstEntry) {
		    	 //Come back to the initial activity.
		         Intent mainIntent = new Intent (Splash.this,Main.class);
		         Splash.this.startActivity(mainIntent);
	   	         Splash.this.finish();
		         
		         SharedPreferences.Editor editor = settings.edit();
		         editor.putBoolean("isFirstEntrySplash",false);
		         // commit writes synchronously, which is fine here since this runs off the UI
		         // thread.
		         editor.commit();
	         } else {
	   	         // Come back to the initial activity.
	             Intent mainIntent = new Intent (Splash.this,Main.class);
	             Splash.this.startActivity(mainIntent);
		         Splash.this.finish();
	         }
		 }

	 }
}
