// Stand-in for Amazon Publisher Services' com.amazon.device.ads.DTBAdSize (the APS SDK is not
// served): the size and slot of a bid request.
package com.amazon.device.ads;

public class DTBAdSize {

    private final int width;
    private final int height;
    private final String slotUUID;

    public DTBAdSize(int width, int height, String slotUUID) {
        this.width = width;
        this.height = height;
        this.slotUUID = slotUUID;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getSlotUUID() {
        return slotUUID;
    }

    public boolean isInterstitialAd() {
        return this instanceof DTBInterstitialAdSize;
    }

    /**
     * The size of a video (VAST) slot.
     */
    public static class DTBVideo extends DTBAdSize {
        public DTBVideo(int playerWidth, int playerHeight, String slotUUID) {
            super(playerWidth, playerHeight, slotUUID);
        }
    }

    /**
     * The size of an interstitial slot (the whole screen: no width or height of its own).
     */
    public static class DTBInterstitialAdSize extends DTBAdSize {
        public DTBInterstitialAdSize(String slotUUID) {
            super(0, 0, slotUUID);
        }
    }
}
