package io.bidmachine.utils;

import io.bidmachine.AdsType;
import io.bidmachine.OrtbAd;
import io.bidmachine.models.AdObject;

/**
 * Ad event tracker, track all ad event like show, load, expired
 */
public interface SessionTracker {

    /**
     * One call per ad event; the meaning of a null error is left to each implementation.
     */
    void trackEvent(OrtbAd ortbAd,
                    AdObject adObject,
                    AdsType adsType,
                    TrackEventType type,
                    BMError error);

    String getSessionId();

    int getTotalEventCount(TrackEventType trackEventType);

    /**
     * Takes the ads type in addition to the event type, unlike getTotalEventCount.
     */
    int getEventCount(AdsType adsType, TrackEventType trackEventType);

}
