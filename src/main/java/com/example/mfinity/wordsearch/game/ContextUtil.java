package com.example.mfinity.wordsearch.game;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

import com.example.mfinity.wordsearch.R;
import com.example.mfinity.wordsearch.data.Settings;

import java.util.Locale;

public class ContextUtil {

    /**
     * Resources in the stored language, "en" when none is stored.
     */
    public static Resources getCustomResources(Context context) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(Settings.getStringValue(context,
                context.getString(R.string.pref_key_language), "en")));
        return context.createConfigurationContext(configuration).getResources();
    }

    /**
     * The pressed look: the button shrinks a little, linearly (a null interpolator drops the
     * bounce of the last release).
     */
    public static void buttonDown(View view) {
        view.animate().scaleX(0.85f).scaleY(0.85f).setDuration(100).setInterpolator(null).start();
    }

    /**
     * The released look: the button springs back to its size with a bounce.
     */
    public static void buttonUp(View view) {
        view.animate().scaleX(1f).scaleY(1f).setDuration(500)
                .setInterpolator(new ButtonBounceInterpolator(0.2, 20)).start();
    }
}
