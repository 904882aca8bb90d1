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
    LIFTOFF
}
