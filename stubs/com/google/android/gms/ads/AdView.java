package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ad service's banner (an ad service is not rebuilt here): a plain empty View.
 * loadAd fetches nothing and calls no listener, so the banner stays empty. It takes a banner's
 * height (50 dp), not all the room its parent offers.
 */
public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (50 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String id) {
    }

    public void setAdListener(AdListener listener) {
    }

    /**
     * Fetches nothing and calls no listener, unlike the real banner, which loads an ad.
     */
    public void loadAd(AdRequest request) {
    }
}
