// Stand-in for Smaato Unified Bidding's banner sizes (not served).
package com.smaato.sdk.ub;

public enum UBBannerSize { XX_LARGE_320x50, MEDIUM_RECTANGLE_300x250 }
