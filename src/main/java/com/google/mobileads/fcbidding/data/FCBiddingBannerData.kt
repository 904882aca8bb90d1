package com.google.mobileads.fcbidding.data

import com.google.gson.annotations.SerializedName

/**
 * The server parameter of the FC bidding line item in AdMob's mediation: the price it stands for.
 */
data class FCBiddingBannerData(
    @SerializedName("bid") val bid: String?
)
