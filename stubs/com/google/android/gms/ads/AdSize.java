// Stand-in for the ad SDK (not the real one: it serves no ads and uses no network).
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    /** The anchored adaptive banner size for a width in dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // The width is ignored here, unlike the SDK, whose returned size has that width.
        return new AdSize();
    }
}
