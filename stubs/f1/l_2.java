// Stand-in for the ad SDK (not the real one: it serves no ads and uses no network).
// A load error, under the SDK's minified name; LoadAdError is its public twin.
package f1;

public class l_2 {
    private final String message;

    public l_2(String message) {
        this.message = message;
    }

    /** The error's message. */
    public String c() {
        return message;
    }
}
