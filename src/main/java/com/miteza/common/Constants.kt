/*
 * Holds shared constants: a six-second duration, URI scheme names, ad extra keys, a tier-name
 * suffix, the four-hour expiry and a base URL.
 */
package com.miteza.common

object Constants {
    const val SIX_SECONDS_MILLIS: Long = 1000 * 6
    const val INTENT_SCHEME = "intent"
    const val HTTPS = "https"
    const val FUN_PUB_NATIVE_BROWSER = "mopubnativebrowser"
    const val FUN_PUB_REVENUE_DATA = "FUN_PUB_REVENUE_DATA"
    const val FUN_PUB_BANNER_AD_TYPE = "miteZaBannerAdType"
    const val FUN_PUB_ADAPTER_NAME_KEY = "adapterNameKey"
    const val END_IN_HOUSE_TIER_NAME = " Inhouse"
    /**
     * 4 * 3600 * 1000 gives 14,400,000 ms.
     */
    const val AD_EXPIRATION_DELAY: Long = 4 * 3600 * 1000 // 4 hours in millis
    const val FUN_PUB_BASE_URL = "https://adnetwork.example/"
}
