package com.example.mfinity.wordsearch;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * The application: keeps one banner ad for the whole app, so each screen only moves it into its
 * own ad layout.
 */
public class Application extends android.app.Application {

    private AdView adView;
    private boolean adLoaded;

    public boolean isAdLoaded() {
        return adLoaded;
    }

    /**
     * Requests a banner; the callback hears whether it loaded.
     */
    public void requestAd(final AdsCallBack callBack) {
        if (adView == null) {
            adView = new AdView(this);
        }
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adLoaded = true;
                callBack.checkAdLoaded(true);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                adLoaded = false;
                callBack.checkAdLoaded(false);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Moves the loaded banner into the given layout, taking it out of the screen that showed it
     * before.
     */
    public void loadAd(LinearLayout layout) {
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        layout.addView(adView);
    }

    public interface AdsCallBack {
        void checkAdLoaded(boolean adLoaded);
    }
}
