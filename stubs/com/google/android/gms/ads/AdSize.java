// Stand-in for the AdMob SDK (com.google.android.gms.ads), which no registry here serves: no ad
// server is reached. Only the members that the app calls.
package com.google.android.gms.ads;

/**
 * A banner's size in density-independent pixels.
 */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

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
}
