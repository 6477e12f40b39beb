// Stand-in for the ad SDK (not the real one: it serves no ads and uses no network).
package com.google.android.gms.ads;

import android.content.Context;

import f1.g_2;

public class AdSize extends g_2 {
    public static AdSize a(Context context, int width) {
        return new AdSize();
    }
}
