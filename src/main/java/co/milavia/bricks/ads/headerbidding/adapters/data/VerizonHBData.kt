package co.`milavia`.bricks.ads.headerbidding.adapters.data

import android.content.Context

/**
 * Settings of a Verizon header-bidding placement: the site and placement ids and how long a bid
 * lives.
 */
data class VerizonHBData(
    val context: Context,
    val siteId: String,
    val placementId: String,
    val bidLifeTimeMillis: Long
)
