/*
 * String keys under which ad request and bidding data are stored and read back, grouped by source
 * such as Amazon, Smaato, Prebid and Appodeal.
 */
package com.miteza.util

object DataKeys {
    /**
     * Code that matches by string must use the value BIDDING_TIER_NAME, which is not the
     * constant's name.
     */
    const val BIDDING_TIER_MANE = "BIDDING_TIER_NAME"
    const val AD_REVENUE_BID_DATA = "AD_REVENUE_BID_DATA"
    const val SMAATO_REVENUE = "SMAATO_REVENUE"
    const val AMAZON_REVENUE = "AMAZON_REVENUE"

    const val LOCATION_KEY = "LOCATION_KEY"

    // --- Amazon HB settings
    const val AMAZON_CREATIVE_ID = "AMAZON_CREATIVE_ID"
    const val AMAZON_FULL_KEYWORDS = "AMAZON_FULL_KEYWORDS"
    /**
     * The stored value is AMAZON_AD_UNIT_ID, not the constant's name, so string lookups must use
     * that value.
     */
    const val AMAZON_MOPUB_AD_UNIT_ID = "AMAZON_AD_UNIT_ID"
    const val AMAZON_VAST_ADM = "AMAZON_VAST_ADM"
    const val AMAZON_IS_VAST = "AMAZON_IS_VAST"

    // --- HTML ad params
    const val HTML_RESPONSE_BODY_KEY = "html-response-body"

    const val SMAATO_AD_SPACE_AD = "SMAATO_AD_SPACE_AD"
    const val SMAATO_PUBLISHER_ID = "SMAATO_PUBLISHER_ID"

    const val USER_BIRTHDAY_TIMESTAMP = "USER_BIRTHDAY_TIMESTAMP"
    const val USER_SEX = "USER_SEX"

    const val PREBID_FULL_KEYWORDS = "PREBID_FULL_KEYWORDS"
    const val PREBID_AD_UNIT_ID = "PREBID_AD_UNIT_ID"

    const val APPODEAL_REQUEST = "APPODEAL_REQUEST"
    const val APPODEAL_SELLER_ID = "APPODEAL_SELLER_ID"
}
