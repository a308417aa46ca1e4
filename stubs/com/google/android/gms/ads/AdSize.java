// Stand-in for Google Mobile Ads (AdSize): a banner width and height in dp.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** The given width, and a banner height of 50 to 90 dp that grows with the width. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        // Ignores context, which the SDK uses for the screen height; a 600 dp width gives 75.
        return new AdSize(widthDp, Math.max(50, Math.min(90, widthDp / 8)));
    }
}
