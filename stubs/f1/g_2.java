// Stand-in for the ad SDK (not the real one: it serves no ads and uses no network).
// A banner size, under the SDK's minified name; AdSize is its public twin.
package f1;

import android.content.Context;

public class g_2 {
    /** The adaptive banner size for a width in dp. */
    public static g_2 a(Context context, int width) {
        return new g_2();
    }
}
