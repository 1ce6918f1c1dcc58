/*
 * Shows the voice command help screen with a custom font. Because it extends MainActivity,
 * super.onCreate first sets activity_main, locks the orientation and starts another ads
 * initialization thread, and only then does the micro layout replace that view. Affiche must run
 * after that second setContentView so that findViewById resolves regle2 and titre2.
 */
package com.lordabex;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

public class Micro extends MainActivity 
{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.micro);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		Affiche();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		// Back goes to MainActivity and closes the screens above it.
		if (keyCode == KeyEvent.KEYCODE_BACK)
	    {
			Intent i=new Intent(this, MainActivity.class);
			// With CLEAR_TOP, if a MainActivity is already in the task, the activities above it
			// are finished instead of a new copy being stacked.
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
	        return true;
	    }
		
		else 

			return super.onKeyDown(keyCode, event);
	}	
	

	private void Affiche()
	{
		TextView txtAide = findViewById(R.id.regle2);
		TextView titre = findViewById(R.id.titre2);
		
		// The font is read from assets on each Affiche call, which happens once per onCreate.
		Typeface pol = Typeface.createFromAsset(this.getAssets(), "Poetsen.ttf");
	    txtAide.setTypeface(pol);
	    titre.setTypeface(pol);
    
		txtAide.setText("Dans 4 indices 1 mot, vous disposez de la commande vocale !\nIl vous suffit pour cela de cliquer sur l'icône du micro durant le jeu.\n"
				+ "\nComandes spéciales :\n\n"
				+ "       - \"Indice\" : ouvre l'espace des indices\n\n"
				+ "       - \"Effacer\" : Efface le mot en cours\n\n "
				+ "Ressources design : flaticon.com & freepick.com");

	}
}
