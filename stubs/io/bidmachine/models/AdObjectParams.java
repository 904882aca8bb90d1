// Stand-in for BidMachine's io.bidmachine.models.AdObjectParams (the BidMachine SDK is not served):
// an ad's parameters, with the tracking URLs given for each event.
package io.bidmachine.models;

import io.bidmachine.utils.TrackEventType;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class AdObjectParams {

    private final Map<TrackEventType, List<String>> trackUrls = new EnumMap<>(TrackEventType.class);

    public void addTrackUrl(TrackEventType type, String url) {
        List<String> urls = trackUrls.get(type);
        if (urls == null) {
            urls = new ArrayList<>();
            trackUrls.put(type, urls);
        }
        urls.add(url);
    }

    public List<String> getTrackUrls(TrackEventType type) {
        List<String> urls = trackUrls.get(type);
        return urls != null ? urls : new ArrayList<String>();
    }
}
