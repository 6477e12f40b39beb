// Stand-in for the ad SDK (not the real one: it serves no ads and uses no network).
// The initialization status, under the SDK's minified name; InitializationStatus is its public twin.
package l1;

public class b_2 {
}
