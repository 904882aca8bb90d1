// Stand-in for the GeoEdge SDK's failure reasons (not served).
package com.geoedge.sdk.engine;

public enum InitializationFailureReason { SDK_NOT_AVAILABLE }
