// Stand-in for the old Miterix (Inneractive) native ad SDK (renamed com.miterix.api.ads.sdk, not served;
// ad services are not rebuilt). A native ad request: the spot id and the assets it asks for.
package com.miterix.api.ads.sdk;

public class MiterixNativeAdRequest {

    public enum NativeAssetMode {
        REQUIRED, OPTIONAL
    }

    public enum Mode {
        NATIVE_AD_IMAGE_ONLY, NATIVE_AD_VIDEO_ONLY, NATIVE_AD_ALL
    }

    private final String spotId;
    private boolean inFeed;
    private Mode mode = Mode.NATIVE_AD_ALL;

    public MiterixNativeAdRequest(String spotId) {
        this.spotId = spotId;
    }

    public String getSpotId() {
        return spotId;
    }

    public MiterixNativeAdRequest setIsInFeed(boolean inFeed) {
        this.inFeed = inFeed;
        return this;
    }

    public MiterixNativeAdRequest setTitleAssetMode(NativeAssetMode assetMode) {
        return this;
    }

    public MiterixNativeAdRequest setActionAssetMode(NativeAssetMode assetMode) {
        return this;
    }

    public MiterixNativeAdRequest setDescriptionAssetMode(NativeAssetMode assetMode) {
        return this;
    }

    public MiterixNativeAdRequest setIconAssetMode(NativeAssetMode assetMode) {
        return this;
    }

    public MiterixNativeAdRequest setMainAssetMinSize(int width, int height) {
        return this;
    }

    public MiterixNativeAdRequest setIconMinSize(int width, int height) {
        return this;
    }

    public MiterixNativeAdRequest setMode(Mode mode) {
        this.mode = mode;
        return this;
    }
}
