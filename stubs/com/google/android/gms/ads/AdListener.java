// Stand-in for the ad SDK (not the real one: it serves no ads and uses no network).
package com.google.android.gms.ads;

import f1.c_2;
import f1.l_2;

public abstract class AdListener extends c_2 {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    @Override
    public final void g() {
        onAdLoaded();
    }

    @Override
    public final void e(l_2 error) {
        onAdFailedToLoad((LoadAdError) error);
    }
}
