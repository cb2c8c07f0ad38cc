package com.google.android.gms.ads;

/** Stand-in for the ad service's banner size. */
public final class AdSize {
    /**
     * Carries no dimensions.
     */
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
