// Stand-in for the ad SDK (not the real one: it serves no ads and uses no network).
package com.google.android.gms.ads;

import f1.l_2;

public class LoadAdError extends l_2 {
    public LoadAdError(String message) {
        super(message);
    }
}
