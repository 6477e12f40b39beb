// Stand-in for the ad SDK (not the real one: it serves no ads and uses no network).
// An interstitial load callback, under the SDK's minified name; InterstitialAdLoadCallback is its
// public twin.
package q1;

import f1.l_2;

public abstract class b_2 {
    /** The load failed. */
    public void a(l_2 error) {
    }

    /** The ad has loaded. */
    public void b(a_2 ad) {
    }
}
