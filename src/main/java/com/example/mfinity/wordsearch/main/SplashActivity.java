/*
 * Shows the splash layout, then opens the main menu after two seconds and finishes itself. On
 * creation it also prepares the sounds. On a first start with no stored language, it stores the
 * device language when that code appears in language_codes, or "en" when it does not. Destroying
 * the splash early cancels the pending switch.
 */
package com.example.mfinity.wordsearch.main;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;

import com.example.mfinity.wordsearch.R;
import com.example.mfinity.wordsearch.data.Settings;
import com.example.mfinity.wordsearch.databinding.ActivitySplashBinding;
import com.example.mfinity.wordsearch.game.SoundPlayer;

public class SplashActivity extends BaseActivity {
    Activity activity;
    ActivitySplashBinding binding;
    /**
     * A Handler built with no arguments binds to the looper of the thread that creates the
     * activity, so the runnable runs on the main thread.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            startActivity(new Intent(activity, MainActivity.class));
            // Finishing here means back from the main menu does not return to the splash.
            finish();

        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        // The delay is 2000 ms, so the switch happens two seconds after creation.
        handler.postDelayed(runnable, 2000);
        SoundPlayer.initSounds(this);

        // Picks a first language only on a first start, when no language is stored yet.
        if (Settings.getStringValue(activity, getResources().getString(R.string.pref_key_language), null) == null) {
            // BaseActivity has already put "en" into this activity's resources, so the device's
            // own language is read from the system resources.
            Configuration config = Resources.getSystem().getConfiguration();

            String lang;
            // API 24 and later keep a list of locales, and the first one is used. Older versions
            // expose a single locale field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                lang = config.getLocales().get(0).getLanguage();
            } else {
                lang = config.locale.getLanguage();

            }
            boolean supported = false;
            for (String code : getResources().getStringArray(R.array.language_codes)) {
                // The match is exact and case-sensitive against plain language codes.
                if (code.equals(lang)) {
                    supported = true;
                    break;

                }
            }
            lang = supported ? lang : "en";
            // This splash stays in the language already applied. The stored code takes effect when
            // MainActivity's BaseActivity.onCreate reads it.
            Settings.saveStringValue(activity, getResources().getString(R.string.pref_key_language), lang);


        }


    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the splash screen before the two seconds are up opens no main menu.
        handler.removeCallbacks(runnable);
    }
}
