// Stand-in for the ad SDK (not the real one: it serves no ads and uses no network).
// An ad request, under the SDK's minified name; AdRequest is its public twin.
package f1;

public class f_2 {
    /** The request builder. */
    public static class a_2 {
        public f_2 c() {
            return new f_2();
        }
    }
}
