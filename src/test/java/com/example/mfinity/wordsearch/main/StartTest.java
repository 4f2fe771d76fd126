/*
 * Runs SplashActivity under Robolectric to check its timed hand-off to MainActivity and how the
 * first language is chosen from the device locale, which @Config qualifiers set per test.
 * storedLanguage reads pref_key_language with null as fallback, so a language that was never
 * stored reads as null. The language tests only build the activity, so the choice must happen
 * during creation.
 */
package com.example.mfinity.wordsearch.main;

import android.content.Context;
import android.content.Intent;

import com.example.mfinity.wordsearch.R;
import com.example.mfinity.wordsearch.data.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 1: the launcher activity shows the splash, picks a first language and opens the main menu.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private String storedLanguage() {
        return Settings.getStringValue(context, context.getString(R.string.pref_key_language), null);
    }

    @Test
    public void splashOpensTheMainMenuAfterTwoSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Hand-off must land after 1900 ms and by 2000 ms: nothing has started at 1900, and 100 ms
        // more brings the total to 2000.
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());

        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash also finishes itself, not just starts the menu.
        assertTrue(splash.isFinishing());
    }

    @Test
    @Config(qualifiers = "de")
    public void firstStartStoresTheDeviceLanguage() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals("de", storedLanguage());
    }

    @Test
    @Config(qualifiers = "it")
    public void deviceLanguageWithoutWordsFallsBackToEnglish() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals("en", storedLanguage());
    }

    @Test
    @Config(qualifiers = "de")
    public void storedLanguageStays() {
        // A stored "fr" on a German device survives, so the locale is used only when no language
        // is stored yet.
        Settings.saveStringValue(context, context.getString(R.string.pref_key_language), "fr");
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals("fr", storedLanguage());
    }
}
