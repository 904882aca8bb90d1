// Stand-in for the GeoEdge SDK's ad networks (not served): the ones the app names.
package com.geoedge.sdk.engine;

public enum AdSdk { ADMOB, GAM, INMOBI }
