// Stand-in for the GeoEdge ad-quality SDK (vendor-distributed, not served; ad services are not
// rebuilt): no ad is watched, initialisation fails with SDK_NOT_AVAILABLE.
package com.geoedge.sdk.engine;

import android.content.Context;

import com.geoedge.sdk.configuration.GESdkConfiguration;
import com.geoedge.sdk.engine.listeners.OnGeoEdgeInitializationCompleteListener;

public final class GeoEdge {

    private GeoEdge() {
    }

    public static void initialize(Context context, GESdkConfiguration configuration,
            OnGeoEdgeInitializationCompleteListener listener) {
        listener.onFailure(InitializationFailureReason.SDK_NOT_AVAILABLE);
    }
}
