/*
 * Robolectric tests that drive the menu activity and the game through their on-screen views.
 * Helpers find a view by its displayed text, read the short class name of the next started
 * activity, and type a word and validate it, returning the clue text then shown. The tests cover
 * the delayed launch after the start animation, new-game confirmation clearing the save, back-key
 * navigation, validation and level persistence, and speech results.
 */
package com.lordabex;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.setupActivity;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.*;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.*;
import android.widget.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest
{
	/**
	 * Instance fields, so JUnit gives every test method its own newly created activities.
	 */
	MainActivity a = setupActivity(MainActivity.class);
	Jeu j = setupActivity(Jeu.class);

	View vue(Activity activite, String texte)
	{
		ArrayList<View> v = new ArrayList<>();
		activite.getWindow().getDecorView().findViewsWithText(v, texte, View.FIND_VIEWS_WITH_TEXT);
		// Throws IndexOutOfBoundsException when no view shows the text, which fails the test.
		return v.get(0);
	}

	String suivante(Activity activite)
	{
		Intent i = shadowOf(activite).getNextStartedActivity();
		// Gives null when nothing was started; getNextStartedActivity removes the intent it
		// returns, so each start is seen once.
		return i == null ? null : i.getComponent().getShortClassName();
	}

	String valide(String mot)
	{
		((TextView) j.findViewById(R.id.mot)).setText(mot);
		vue(j, "Valider").performClick();
		// The clue text identifies the current level, so comparing it before and after shows
		// whether the level advanced.
		return ((TextView) j.findViewById(R.id.indices)).getText().toString();
	}

	@Test
	public void demarre()
	{
		assertTrue(vue(a, "Jouer").isShown() && vue(a, "Nouvelle partie").isShown() && vue(a, "Commande vocale").isShown());
		assertEquals(1, a.getRequestedOrientation());
		assertTrue(a.onCreateOptionsMenu(new PopupMenu(a, null).getMenu()));
	}

	@Test
	public void jouer()
	{
		vue(a, "Jouer").performClick();
		assertNotNull(vue(a, "Jouer").getAnimation());
		// At 1100 ms nothing has started, but by 1200 ms Jeu has, so the launch falls between
		// those marks.
		idleMainLooper(1100);
		assertNull(suivante(a));
		idleMainLooper(100);
		assertEquals(".Jeu", suivante(a));
	}

	@Test
	public void nouvellePartie()
	{
		// Saves level 1 first, so the final empty-preferences check proves the save was cleared.
		valide("soleil");
		// Negative comes first: cancelling must start nothing, checked on the next pass; the
		// positive button must then start Jeu and clear the save.
		for (int bouton : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE})
		{
			assertNull(suivante(a));
			vue(a, "Nouvelle partie").performClick();
			((AlertDialog) ShadowDialog.getLatestDialog()).getButton(bouton).performClick();
			idleMainLooper();
		}
		assertEquals(".Jeu", suivante(a));
		assertTrue(a.getSharedPreferences("partie", 0).getAll().isEmpty());
	}

	@Test
	public void commandeEtRetour()
	{
		vue(a, "Commande vocale").performClick();
		assertEquals(".Micro", suivante(a));
		Micro m = setupActivity(Micro.class);
		assertNotNull(((TextView) m.findViewById(R.id.titre2)).getTypeface());
		assertNotNull(((TextView) m.findViewById(R.id.regle2)).getTypeface());
		assertFalse(m.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, null));
		m.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertEquals(".MainActivity", suivante(m));
		a.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertTrue(shadowOf(a).isTaskMovedToBack() && !a.isFinishing());
	}

	@Test
	public void indiceEtValider()
	{
		String premier = valide("chat");
		assertEquals(1, ShadowToast.shownToastCount());
		vue(j, "Indice").performClick();
		assertTrue(j.findViewById(R.id.indices).isShown());
		// Surrounding spaces and upper case are accepted, since Valider trims and ignores case.
		String second = valide(" SOLEIL ");
		assertNotEquals(premier, second);
		assertFalse(j.findViewById(R.id.indices).isShown());
		// A fresh Jeu reloads the saved level, so a rejected empty word still shows the second
		// level's clues.
		j = setupActivity(Jeu.class);
		assertEquals(second, valide(""));
	}

	@Test
	public void voix()
	{
		vue(j, "Micro").performClick();
		Intent i = shadowOf(j).getNextStartedActivity();
		assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, i.getAction());
		for (String[] cas : new String[][] {{"soleil", "soleil"}, {"pomme", "soleil"}, {"Effacer", ""}, {"Indice", ""}})
		{
			// "pomme" is sent as cancelled, so the field keeps "soleil"; "Effacer" then empties
			// it, and "Indice" leaves it empty but shows the clues.
			shadowOf(j).receiveResult(i, cas[0].equals("pomme") ? Activity.RESULT_CANCELED : Activity.RESULT_OK, new Intent().putExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of(cas[0]))));
			assertEquals(cas[1], ((TextView) j.findViewById(R.id.mot)).getText().toString());
		}
		assertTrue(j.findViewById(R.id.indices).isShown());
	}
}
