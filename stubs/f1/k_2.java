// Stand-in for the ad SDK (not the real one: it serves no ads and uses no network).
// A full-screen content callback, under the SDK's minified name; FullScreenContentCallback is its
// public twin.
package f1;

public abstract class k_2 {
    /** The ad was dismissed. */
    public void b() {
    }

    /** The ad failed to show. */
    public void c(a_2 error) {
    }

    /** The ad was shown. */
    public void e() {
    }
}
