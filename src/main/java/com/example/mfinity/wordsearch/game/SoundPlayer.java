/*
 * Keeps one static SoundPool and maps each raw resource id to the sample id that load returns, so
 * callers name sounds by their R.raw id; playSound does nothing until initSounds has built the
 * pool.
 */
package com.example.mfinity.wordsearch.game;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.SparseIntArray;

import com.example.mfinity.wordsearch.R;
import com.example.mfinity.wordsearch.data.Settings;

/**
 * Plays the game's short sounds. They are loaded once, at the splash screen, and played only
 * while "game_sound" is on.
 */
public class SoundPlayer {

    static SoundPool soundPool;
    private static final SparseIntArray sounds = new SparseIntArray();

    public static void initSounds(Context context) {
        soundPool = new SoundPool.Builder().setMaxStreams(4).setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME).build()).build();
        for (int resId : new int[]{R.raw.click, R.raw.hint, R.raw.victory}) {
            // load decodes in the background, so a sound played before its decoding ends may not
            // be heard.
            sounds.put(resId, soundPool.load(context, resId, 1));
        }
    }

    public static void playSound(Context context, int resId) {
        if (soundPool != null && Settings.getBooleanValue(context, "game_sound", true)) {
            // Full volume on both channels, priority 1, no loop (0) and normal rate (1f).
            soundPool.play(sounds.get(resId), 1f, 1f, 1, 0, 1f);
        }
    }
}
