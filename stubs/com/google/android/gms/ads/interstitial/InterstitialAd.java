// Stand-in for the ad SDK (not the real one: it serves no ads and uses no network).
// A load hands over an ad at once; showing it reports shown, then dismissed, or only that it failed
// to show.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
    /** A test sets this to make every show fail, as a real ad's show may. */
    public static boolean failToShow;

    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request,
                            InterstitialAdLoadCallback loadCallback) {
        // Never reports onAdFailedToLoad, and ignores the ad unit ID and request.
        loadCallback.onAdLoaded(new InterstitialAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        // A show with no callback set throws NullPointerException here, unlike the SDK.
        if (failToShow) {
            callback.onAdFailedToShowFullScreenContent(new AdError("The ad failed to show."));
            return;
        }
        callback.onAdShowedFullScreenContent();
        callback.onAdDismissedFullScreenContent();
    }
}
