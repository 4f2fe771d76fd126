package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's AdListener (the ads service can't be had here): the events of a
 * banner load.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
