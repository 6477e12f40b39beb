// Stand-in for the ad SDK (not the real one: it serves no ads and uses no network).
// An interstitial ad, under the SDK's minified name; InterstitialAd is its public twin. A load
// hands over an ad at once; showing it reports shown, then dismissed, or only that it
// failed to show.
package q1;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import f1.f_2;
import f1.k_2;

public class a_2 {
    /** A test sets this to make every show fail, as a real ad's show may. */
    public static boolean failToShow;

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
        if (failToShow) {
            callback.c(new AdError());
            return;
        }
        callback.e();
        callback.b();
    }
}
