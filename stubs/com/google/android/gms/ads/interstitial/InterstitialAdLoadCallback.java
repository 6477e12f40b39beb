// Stand-in for the ad SDK (not the real one: it serves no ads and uses no network).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

import f1.l_2;
import q1.a_2;

public abstract class InterstitialAdLoadCallback extends q1.b_2 {
    public void onAdLoaded(InterstitialAd ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    @Override
    public final void a(l_2 error) {
        onAdFailedToLoad((LoadAdError) error);
    }

    @Override
    public final void b(a_2 ad) {
        onAdLoaded((InterstitialAd) ad);
    }
}
