// Stand-in for the Smaato SDK's banner errors (not served).
package com.smaato.sdk.banner.widget;

public enum BannerError {
    NO_AD_AVAILABLE, INVALID_REQUEST, NETWORK_ERROR, INTERNAL_ERROR, CREATIVE_RESOURCE_EXPIRED,
    AD_UNLOADED, CACHE_LIMIT_REACHED
}
