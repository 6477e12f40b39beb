// Stand-in for the ad SDK (not the real one: it serves no ads and uses no network).
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
