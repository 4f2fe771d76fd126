/*
 * Acts as the base of the app's screens. Before the framework's onCreate runs, it applies the
 * stored language code to this activity's resources and to the default Locale, using "en" when
 * none is stored. It also offers a helper that places an ad into a layout, either straight away or
 * after a request succeeds.
 */
package com.example.mfinity.wordsearch.main;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import com.example.mfinity.wordsearch.Application;
import com.example.mfinity.wordsearch.R;
import com.example.mfinity.wordsearch.data.Settings;

import java.util.Locale;

public class BaseActivity extends AppCompatActivity {
    Resources resources;
    Application app;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        resources = getResources();
        Locale locale = new Locale(Settings.getStringValue(this, getString(R.string.pref_key_language), "en"));
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.locale = locale;
        resources.updateConfiguration(configuration, getResources().getDisplayMetrics());
        app = (Application) getApplication();
        // The locale is set first, so layouts that subclasses inflate after super.onCreate use the
        // chosen language.
        super.onCreate(savedInstanceState);
    }


    public void adViewToLayout(final LinearLayout layout) {
        if (app.isAdLoaded()) {
            app.loadAd(layout);
        } else {
            // A request whose callback reports false leaves the layout without an ad.
            app.requestAd(new Application.AdsCallBack() {
                @Override
                public void checkAdLoaded(boolean adLoaded) {
                    if (adLoaded)
                        app.loadAd(layout);

                }
            });
        }
    }
}
