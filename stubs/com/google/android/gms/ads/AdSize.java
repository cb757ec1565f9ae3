// Stand-in for the Google Mobile Ads AdSize: the size of an anchored adaptive banner (called by
// reflection through JavaObject).
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private final int widthDp, heightDp;

    private AdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    /** A banner as wide as widthDp: 50 dp tall on phones, 90 dp from a tablet's 728 dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        // The height is only ever 50 or 90 here; the real adaptive height is chosen per device and
        // width.
        return new AdSize(widthDp, widthDp >= 728 ? 90 : 50);
    }

    public int getWidthInPixels(Context context) {
        return Math.round(widthDp * context.getResources().getDisplayMetrics().density);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(heightDp * context.getResources().getDisplayMetrics().density);
    }
}
