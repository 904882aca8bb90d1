// Stand-in for the GeoEdge SDK's ad formats (not served).
package com.geoedge.sdk.engine.adformat;

public enum AdFormat { BANNER }
