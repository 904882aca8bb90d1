// Stand-in for Prebid Mobile's org.prebid.mobile.BannerAdUnit (Prebid Mobile is not served): a
// banner ad unit of one size. No bid request is sent (see AdUnit).
package org.prebid.mobile;

public class BannerAdUnit extends BannerBaseAdUnit {

    private final int width;
    private final int height;

    public BannerAdUnit(String configId, int width, int height) {
        super(configId);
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
