// Stand-in for the ad SDK (not the real one: it serves no ads and uses no network).
// A banner: a grey placeholder that layouts can inflate. It shows once a load has been asked for, and
// the load reports loaded at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdListener listener;

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
        setVisibility(INVISIBLE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // As wide as it may be and as tall as a standard banner, 50 dp.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                (int) (50 * getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads the banner. */
    public void loadAd(AdRequest request) {
        // The ad unit ID and ad size are not needed here, unlike the SDK, whose loadAd throws when
        // either is unset.
        setVisibility(VISIBLE);
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    /** Releases the banner: its listener hears from it no more. */
    public void destroy() {
        listener = null;
    }
}
