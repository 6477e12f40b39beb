// Stand-in for the ad SDK (not the real one: it serves no ads and uses no network).
// An interstitial ad, under the SDK's minified name; InterstitialAd is its public twin. A load
// hands over an ad at once; showing it reports shown, then dismissed.
package q1;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import f1.f_2;
import f1.k_2;

public class a_2 {
    private k_2 callback;

    /** Loads an interstitial. */
    public static void b(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
        loadCallback.b(new InterstitialAd());
    }

    /** Sets the full-screen content callback. */
    public void c(k_2 callback) {
        this.callback = callback;
    }

    /** Shows the ad. */
    public void e(Activity activity) {
        callback.e();
        callback.b();
    }
}
