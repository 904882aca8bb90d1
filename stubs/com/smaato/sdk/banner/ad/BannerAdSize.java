// Stand-in for the Smaato SDK's banner sizes (not served).
package com.smaato.sdk.banner.ad;

public enum BannerAdSize { XX_LARGE_320x50 }
