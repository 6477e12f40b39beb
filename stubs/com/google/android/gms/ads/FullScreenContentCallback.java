// Stand-in for the ad SDK (not the real one: it serves no ads and uses no network).
package com.google.android.gms.ads;

import f1.a_2;
import f1.k_2;

public abstract class FullScreenContentCallback extends k_2 {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }

    @Override
    public final void b() {
        onAdDismissedFullScreenContent();
    }

    @Override
    public final void c(a_2 error) {
        onAdFailedToShowFullScreenContent((AdError) error);
    }

    @Override
    public final void e() {
        onAdShowedFullScreenContent();
    }
}
