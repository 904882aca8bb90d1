package co.`milavia`.bricks.ads.headerbidding.adapters.data

/**
 * Settings of a Smaato Unified Bidding placement: the publisher the SDK is started with, the ad
 * space a bid is asked for, how long a bid lives and whether its feed MREC is mediated by MAX.
 */
data class SmaatoHBData(
    val publisherId: String,
    val adspaceId: String,
    val bidLifeTimeMillis: Long,
    val isMaxMediationEnabled: Boolean = false
)
