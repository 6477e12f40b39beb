// Stand-in for the ad SDK (not the real one: it serves no ads and uses no network).
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
