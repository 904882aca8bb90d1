// Stand-in for LiftoffAds' io.liftoff.liftoffads.Liftoff (not served; ad networks are not
// rebuilt): initialisation only records the API key; no ad is ever loaded.
package io.liftoff.liftoffads;

import android.app.Application;

public final class Liftoff {

    private static String apiKey;

    private Liftoff() {
    }

    public static void initializeSDK(Application application, String key) {
        apiKey = key;
    }

    public static String getApiKey() {
        return apiKey;
    }
}
