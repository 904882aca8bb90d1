// Stand-in for the PubNative HyBid SDK's ad cache (not served): the loaded ads by zone id; an ad is
// taken out once.
package net.pubnative.lite.sdk;

import net.pubnative.lite.sdk.models.Ad;

import java.util.HashMap;
import java.util.Map;

public class AdCache {

    private final Map<String, Ad> ads = new HashMap<>();

    public synchronized void put(String zoneId, Ad ad) {
        ads.put(zoneId, ad);
    }

    public synchronized Ad remove(String zoneId) {
        return ads.remove(zoneId);
    }
}
