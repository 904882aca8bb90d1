// Stand-in for LiftoffAds' io.liftoff.liftoffads.Liftoff (not served; ad networks are not
// rebuilt): initialisation only records the API key; no ad is ever loaded (its banners answer no fill). The bidding token that
// identifies this device to the bid server is made once per process.
package io.liftoff.liftoffads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import io.liftoff.liftoffads.banners.LOBanner;
import io.liftoff.liftoffads.common.AdSize;

import java.util.UUID;

public final class Liftoff {

    private static String apiKey;
    private static String biddingToken;

    private Liftoff() {
    }

    public static void initializeSDK(Application application, String key) {
        apiKey = key;
    }

    public static String getApiKey() {
        return apiKey;
    }

    public static synchronized String biddingToken(Context context) {
        if (biddingToken == null) {
            biddingToken = UUID.randomUUID().toString();
        }
        return biddingToken;
    }

    public static LOBanner newBanner(Activity activity, String adUnitId, AdSize size, LOBanner.LOBannerListener listener) {
        return new LOBanner(activity, adUnitId, size, listener);
    }
}
