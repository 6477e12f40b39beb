// Stand-in for the ad SDK (not the real one: it serves no ads and uses no network).
// A banner listener, under the SDK's minified name; AdListener is its public twin.
package f1;

public abstract class c_2 {
    /** The banner failed to load. */
    public void e(l_2 error) {
    }

    /** The banner has loaded. */
    public void g() {
    }
}
