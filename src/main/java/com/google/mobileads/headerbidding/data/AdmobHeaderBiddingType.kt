package com.google.mobileads.headerbidding.data

import java.io.Serializable

/**
 * The header-bidding source whose bid an AdMob FC bidding banner carries in its custom-event
 * extras; the names match HeaderBiddingType's.
 */
enum class AdmobHeaderBiddingType : Serializable {
    SMAATO,
    APPODEAL,
    AMAZON,
    PREBID,
    LIFTOFF;

    /** The class of the network's banner controller that the FC bidding banner loads. */
    fun getPathAdapter(): String = "com.google.mobileads." + name.lowercase().replaceFirstChar { it.uppercase() } + "HeaderBiddingBannerAdapter"
}
