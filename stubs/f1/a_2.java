// Stand-in for the ad SDK (not the real one: it serves no ads and uses no network).
// An error of full-screen content, under the SDK's minified name; AdError is its public twin.
package f1;

public class a_2 {
}
