package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad service's full-screen ad (an ad service is not rebuilt here): an ad never
 * loads, so isLoaded() is false, show() does nothing, and loadAd calls no listener (several
 * listeners call loadAd again from onAdFailedToLoad, which would otherwise loop).
 */
public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String id) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void loadAd(AdRequest request) {
    }

    /**
     * Always false; the real one is true after a load.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
