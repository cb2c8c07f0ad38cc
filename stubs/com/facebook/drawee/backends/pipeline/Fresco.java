package com.facebook.drawee.backends.pipeline;

import android.content.Context;

/**
 * Stand-in for Fresco's entry point (its image pipeline needs native libraries that do not load
 * here). SimpleDraweeView's stand-in loads its images itself, so there is nothing to set up.
 */
public final class Fresco {
    private Fresco() {
    }

    /**
     * Empty here, unlike Fresco's pipeline setup.
     */
    public static void initialize(Context context) {
    }
}
