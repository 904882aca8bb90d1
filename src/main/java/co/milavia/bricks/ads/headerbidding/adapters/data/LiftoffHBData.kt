package co.`milavia`.bricks.ads.headerbidding.adapters.data

import android.content.Context
import co.`milavia`.bricks.ads.mopub.AdUtils

/**
 * Settings of a Liftoff header-bidding placement: the API key, the URL of the bid server, how long
 * a bid lives, the placement and the ad size asked for.
 */
data class LiftoffHBData(
    val context: Context,
    val apiKey: String,
    val url: String,
    val bidLifeTimeMillis: Long,
    val placementId: String,
    val adSize: AdUtils.AdSize
)
