/*
 * A three-level word-guessing game: each level pairs an answer with newline-separated clues, and
 * the current level index is loaded from the "partie" preferences on creation and written back
 * after each correct answer. Typed or spoken input fills the answer field, Valider compares it and
 * on success advances and redisplays through Affiche, and the clues stay hidden until Indice
 * reveals them.
 */
package com.lordabex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class Jeu extends Activity
{
	/**
	 * Each row is {answer, clues}; niveau indexes the row.
	 */
	private static final String[][] NIVEAUX = {
		{"soleil", "Chaleur\nJaune\nÉté\nPlage"},
		{"neige", "Blanc\nHiver\nFlocon\nSki"},
		{"pomme", "Fruit\nArbre\nTarte\nRouge"}};
	private int niveau;
	private TextView indices, mot;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jeu);
		indices = findViewById(R.id.indices);
		mot = findViewById(R.id.mot);
		// Defaults to level 0 when nothing is saved, as after removeSave clears the file.
		niveau = getSharedPreferences("partie", MODE_PRIVATE).getInt("niveau", 0);
		Affiche();
	}

	public static void removeSave(Context context)
	{
		context.getSharedPreferences("partie", MODE_PRIVATE).edit().clear().commit();
	}

	private void Affiche()
	{
		indices.setText(NIVEAUX[niveau][1]);
		indices.setVisibility(View.GONE);
		mot.setText("");
	}

	public void Indice(View view)
	{
		indices.setVisibility(View.VISIBLE);
	}

	public void Valider(View view)
	{
		if (!mot.getText().toString().trim().equalsIgnoreCase(NIVEAUX[niveau][0]))
		{
			Toast.makeText(this, "Ce n'est pas le bon mot", Toast.LENGTH_SHORT).show();
			return;
		}
		// Wraps around: after the third word (index 2) the level returns to 0.
		niveau = (niveau + 1) % NIVEAUX.length;
		getSharedPreferences("partie", MODE_PRIVATE).edit().putInt("niveau", niveau).commit();
		Affiche();
	}

	public void Parler(View view)
	{
		startActivityForResult(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if (resultCode != RESULT_OK)
			return;
		// Only the first recognition candidate is used; "indice" reveals the clues and "effacer"
		// empties the field, in any letter case.
		String texte = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0);
		if (texte.equalsIgnoreCase("indice"))
			Indice(null);
		else
			mot.setText(texte.equalsIgnoreCase("effacer") ? "" : texte);
	}
}
