// Stand-in for the Liftoff Ads SDK (not served; ad services are not rebuilt): an event of an ad
// that the SDK tracks, of a type (the first commit's AdClickTrackEvent is its click-track event).
package io.liftoff.liftoffads;

public abstract class AdEvent {

    public enum AdEventType {
        CLICK_TRACK
    }

    private final AdEventType type;

    protected AdEvent(AdEventType type) {
        this.type = type;
    }
}
