package co.`milavia`.bricks.ads.headerbidding.adapters.data

import android.content.Context

/**
 * Settings of a Facebook header-bidding placement: the app and placement ids, test mode, MAX
 * mediation of the placement and how long a bid lives.
 */
data class FacebookHBData(
    val context: Context,
    val appId: String,
    val placementId: String,
    val isTestMode: Boolean,
    val isMaxMediationEnabled: Boolean = false,
    val bidLifeTimeMillis: Long
)
