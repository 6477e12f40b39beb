// Stand-in for the ad SDK (not the real one: it serves no ads and uses no network).
package com.google.android.gms.ads;

import f1.f_2;

public class AdRequest extends f_2 {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
