// Stand-in for Prebid Mobile's org.prebid.mobile.NativeAdUnit (Prebid Mobile is not served): a
// native ad unit (OpenRTB Native 1.2) with its context, placement, assets and event trackers. Like
// every stand-in ad unit it sends no bid request (see AdUnit).
package org.prebid.mobile;

import java.util.ArrayList;
import java.util.List;

public class NativeAdUnit extends AdUnit {

    public enum CONTEXT_TYPE {
        SOCIAL_CENTRIC
    }

    public enum CONTEXTSUBTYPE {
        GENERAL_SOCIAL
    }

    public enum PLACEMENTTYPE {
        CONTENT_FEED
    }

    private CONTEXT_TYPE contextType;
    private CONTEXTSUBTYPE contextSubType;
    private PLACEMENTTYPE placementType;
    private final List<NativeAsset> assets = new ArrayList<>();
    private final List<NativeEventTracker> eventTrackers = new ArrayList<>();

    public NativeAdUnit(String configId) {
        super(configId);
    }

    public void setContextType(CONTEXT_TYPE type) {
        contextType = type;
    }

    public void setContextSubType(CONTEXTSUBTYPE type) {
        contextSubType = type;
    }

    public void setPlacementType(PLACEMENTTYPE type) {
        placementType = type;
    }

    public void addAsset(NativeAsset asset) {
        if (asset != null) {
            assets.add(asset);
        }
    }

    public void addEventTracker(NativeEventTracker tracker) {
        eventTrackers.add(tracker);
    }

    public List<NativeAsset> getAssets() {
        return assets;
    }

    public List<NativeEventTracker> getEventTrackers() {
        return eventTrackers;
    }
}
