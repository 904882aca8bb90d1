/*
 * Lists the header-bidding sources, each of which can be mapped to an Admob type by name.
 */
package co.`milavia`.bricks.ads.headerbidding.keywords

import com.google.mobileads.headerbidding.data.AdmobHeaderBiddingType

enum class HeaderBiddingType {
    SMAATO,
    APPODEAL,
    AMAZON,
    PREBID,
    LIFTOFF;

    companion object {
        /**
         * Returns null when no AdmobHeaderBiddingType constant has this constant's name.
         */
        fun HeaderBiddingType.getAdmobHeaderBiddingType(): AdmobHeaderBiddingType? =
            AdmobHeaderBiddingType.values().firstOrNull { it.name == this.name }
    }
}
