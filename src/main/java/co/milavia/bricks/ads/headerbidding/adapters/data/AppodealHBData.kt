package co.`milavia`.bricks.ads.headerbidding.adapters.data

import android.content.Context

/**
 * Settings of an Appodeal (BidMachine) header-bidding placement: the seller id the SDK is started
 * with, the test mode and how long a bid lives.
 */
data class AppodealHBData(
    val context: Context,
    val sellerId: String,
    val testAdModeAvailable: Boolean,
    val bidLifeTimeMillis: Long,
    val isPostBid: Boolean = false,
    val isMaxMediationEnabled: Boolean = false
)
