// Stand-in for Amazon Publisher Services' com.amazon.device.ads.AdSize (the APS SDK is not served):
// the size of one ad slot; the interstitial takes the whole screen.
package com.amazon.device.ads;

public class AdSize {

    public static final AdSize SIZE_INTERSTITIAL = new AdSize(0, 0);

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
