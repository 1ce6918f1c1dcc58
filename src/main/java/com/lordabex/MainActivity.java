/*
 * Serves as the portrait menu screen, with public handlers taking a View that fade a button and
 * launch Jeu or Micro, or confirm a restart that calls Jeu.removeSave before starting Jeu. The
 * Mobile Ads SDK is initialized on a background thread, so onCreate returns without waiting for
 * it. Back never finishes this screen and instead sends the whole task to the background.
 */
package com.lordabex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;

import com.google.android.gms.ads.MobileAds;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Subclasses such as Micro inherit this onCreate, so they get this orientation and the ads
		// thread before their own setup runs.
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

			
			 // Initialize the Mobile Ads SDK using an anonymous class.
              new Thread(
                  new Runnable() {
                      @Override public void run() {
                        // The thread is started and not kept, so nothing here waits for or cancels
                        // the initialization.
                        MobileAds.initialize(MainActivity.this, " ca-app-pub-0000000000000000~0000000000");
                      }
                    }).start();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true lets the inflated menu be displayed.
		return true;
	}
	
	 //Métode pour rentrer Bouton back (homeshool)
      public boolean onKeyDown(int keyCode, KeyEvent event) {
       
              if (keyCode == KeyEvent.KEYCODE_BACK) {
                      // Passing true lets the task move to the background even when this activity
                      // is not the root of its task.
                      moveTaskToBack(true);
              }
      
      // Back moves the task to the background instead of finishing this activity.
      return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
      }

	/**
	 * Fades the button in over 500 ms and starts Jeu 1200 ms after the tap, so the fade ends about
	 * 700 ms before the slide transition begins.
	 */
	public void Jouer(View view)
	{
		Button jouer = findViewById(R.id.jouer);
		AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
		anim.setDuration(500);
		jouer.startAnimation(anim);
		
		// A Handler created this way binds to the calling thread's looper, which is the UI thread
		// for click handlers, so the Runnable runs there.
		Handler h=new Handler();
		h.postDelayed(new Runnable() {
			
			public void run() {
				Intent i=new Intent(MainActivity.this, Jeu.class);
				startActivity(i);
				overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
				
			}
		}, 1200);
		
	}
	
	
	public void Nouvelle_partie(View view)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Recommencer");
		builder.setMessage("Etes vous sur(e) de vouloir recommencer une nouvelle partie ? Tout votre avancement sera perdu");
		builder.setPositiveButton("Oui", new DialogInterface.OnClickListener() {
			
			public void onClick(DialogInterface dialog, int which) 
			{
				// This call completes before Jeu is started, so the new Jeu instance is created
				// only after it returns.
				Jeu.removeSave(MainActivity.this);			
				Intent i=new Intent(MainActivity.this, Jeu.class);
				startActivity(i);
				overridePendingTransition(R.anim.slide_in2, R.anim.slide_out2);
				
			}
		});
		builder.setNegativeButton("Non", new DialogInterface.OnClickListener() {
			
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
				
			}
		});
		builder.show();
		
	}
	
	public void Commande(View view)
	{
		Button commande = findViewById(R.id.commande);
		AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
		anim.setDuration(500);
		commande.startAnimation(anim);
		
		// Unlike Jouer, Micro is started at once, so its slide transition overlaps the 500 ms
		// fade.
		Intent i = new Intent(MainActivity.this, Micro.class);
		startActivity(i);
		overridePendingTransition(R.anim.slide_in2, R.anim.slide_out2);
	}
	
	
}
