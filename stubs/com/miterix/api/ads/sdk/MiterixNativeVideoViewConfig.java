// Stand-in for the old Miterix (Inneractive) native ad SDK (renamed com.miterix.api.ads.sdk, not served;
// ad services are not rebuilt). How a native ad's video plays.
package com.miterix.api.ads.sdk;

public class MiterixNativeVideoViewConfig {
    private boolean inFeed;
    private boolean autoPlay;
    private boolean startMuted;

    public MiterixNativeVideoViewConfig setInFeed(boolean inFeed) {
        this.inFeed = inFeed;
        return this;
    }

    public MiterixNativeVideoViewConfig setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public MiterixNativeVideoViewConfig setStartMuted(boolean startMuted) {
        this.startMuted = startMuted;
        return this;
    }
}
