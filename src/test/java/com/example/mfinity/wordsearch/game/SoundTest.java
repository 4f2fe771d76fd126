/*
 * Checks that the menu's volume button turns the game sounds off and on again. SoundPlayer's
 * static pool is loaded first and wrapped in a shadow that records each resource played. The first
 * click must store false and show the off icon, and a later menu click must play no click sound.
 * The second click must store true, show the volume icon and play the click sound.
 */
package com.example.mfinity.wordsearch.game;

import android.content.Context;
import android.widget.ImageView;

import com.example.mfinity.wordsearch.R;
import com.example.mfinity.wordsearch.data.Settings;
import com.example.mfinity.wordsearch.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSoundPool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 8: the volume button turns the sounds off and on again.
 */
@RunWith(RobolectricTestRunner.class)
public class SoundTest {

    @Test
    public void volumeButtonTurnsSoundsOffAndOn() {
        Context context = RuntimeEnvironment.getApplication();
        // This must run before shadowOf, which reads the static pool field it fills.
        SoundPlayer.initSounds(context);
        ShadowSoundPool sounds = shadowOf(SoundPlayer.soundPool);
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ImageView volume = (ImageView) menu.findViewById(R.id.ivVolume);

        volume.performClick();
        // The default is true, so false here proves a stored false.
        assertFalse(Settings.getBooleanValue(context, "game_sound", true));
        assertEquals(R.drawable.volume_off, shadowOf(volume.getDrawable()).getCreatedFromResId());
        menu.findViewById(R.id.btnLanguage).performClick();
        assertFalse(sounds.wasResourcePlayed(R.raw.click));

        volume.performClick();
        // The default is false, so true here proves a stored true.
        assertTrue(Settings.getBooleanValue(context, "game_sound", false));
        assertEquals(R.drawable.volume, shadowOf(volume.getDrawable()).getCreatedFromResId());
        // The language click above played nothing, so this sound came from the second volume
        // click.
        assertTrue(sounds.wasResourcePlayed(R.raw.click));
    }
}
