// Stand-in for the GeoEdge SDK's initialisation listener (not served).
package com.geoedge.sdk.engine.listeners;

import com.geoedge.sdk.engine.InitializationFailureReason;

public interface OnGeoEdgeInitializationCompleteListener {

    void onSuccess();

    void onFailure(InitializationFailureReason reason);
}
