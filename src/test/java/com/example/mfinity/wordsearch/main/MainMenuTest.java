/*
 * Drives MainActivity under Robolectric to check four menu behaviours: the language dialog, the
 * rate link, the back-button exit dialog and the banner placed in the ad layout. Each test builds
 * a fresh activity through start(), so that click handlers exist before any performClick. Started
 * activities are read from the activity's shadow, dialogs from ShadowDialog's latest dialog, and
 * the chosen language from Settings under the pref_key_language key.
 */
package com.example.mfinity.wordsearch.main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.example.mfinity.wordsearch.R;
import com.example.mfinity.wordsearch.customview.LanguageDialog;
import com.example.mfinity.wordsearch.data.Settings;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 7 (language), 9 (rate), 10 (exit) and 11 (banner) on the main menu.
 */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    /**
     * Application context for resources and for reading Settings, where the activity writes the
     * chosen language.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private MainActivity start() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Data binding sets the click handlers on the next frame.
        ShadowLooper.idleMainLooper();
        return menu;
    }

    @Test
    public void languageChoiceIsStoredAndTheMenuComesBackInIt() {
        MainActivity menu = start();
        menu.findViewById(R.id.btnLanguage).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LanguageDialog);
        // The current language is marked, the others are not.
        assertEquals(View.VISIBLE, radioOf(dialog, R.id.en).getVisibility());
        assertEquals(View.INVISIBLE, radioOf(dialog, R.id.de).getVisibility());

        dialog.findViewById(R.id.de).performClick();
        // The fallback "en" differs from "de", so this fails if the click stored nothing.
        assertEquals("de", Settings.getStringValue(context, context.getString(R.string.pref_key_language), "en"));
        Intent restart = shadowOf(menu).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // Masking keeps only the clear-task bit, so other flags on the intent don't affect the
        // check.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // A new activity built from the restart intent shows that the stored "de" is read at
        // creation time.
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertEquals("Deutsch", restarted.binding.tvLanguage.getText().toString());
    }

    /**
     * Goes from the row to its first child and then to that child's first child, the mark whose
     * visibility shows the selection; a non-ViewGroup at either step throws ClassCastException.
     */
    private static View radioOf(Dialog dialog, int rowId) {
        return ((android.view.ViewGroup) ((android.view.ViewGroup) dialog.findViewById(rowId)).getChildAt(0)).getChildAt(0);
    }

    @Test
    public void rateOpensTheStorePage() {
        MainActivity menu = start();
        menu.findViewById(R.id.ivRate).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Expected data is the gplayurl string followed directly by the package name, with no
        // separator added.
        assertEquals(context.getString(R.string.gplayurl) + "com.example.mfinity.wordsearch", intent.getDataString());
    }

    @Test
    public void backAsksBeforeExiting() {
        MainActivity menu = start();
        // Back shows the exit dialog instead of finishing at once.
        menu.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.keepplaying).performClick();
        assertFalse(exit.isShowing());
        assertFalse(menu.isFinishing());

        // The same dialog object shows again, so the activity is expected to reuse one exit
        // dialog.
        menu.onBackPressed();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.exitgame).performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void bannerIsPutIntoTheAdLayout() {
        LinearLayout adLayout = (LinearLayout) start().findViewById(R.id.adLayout);
        // Exactly one child, so a banner added twice fails this.
        assertEquals(1, adLayout.getChildCount());
        assertTrue(adLayout.getChildAt(0) instanceof AdView);
    }
}
