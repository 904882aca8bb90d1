package co.`milavia`.bricks.ads.headerbidding.adapters.data

/**
 * Settings of a Prebid header-bidding placement: the account and stored request (config) ids, the
 * ad unit the bid is made for, how long a bid lives and how long its keys may be, and for VAST
 * placements the player size and the VAST URL.
 */
data class PrebidHBData(
    val accountId: String,
    val configId: String,
    val mopubLoadId: String?,
    val bidLifeTimeMillis: Long,
    val maxKeyLength: Int,
    val storeId: String = "",
    val isMaxMediationEnabled: Boolean = false,
    val isVastUrlEnabled: Boolean = false,
    val playerWidth: Int = 0,
    val playerHeight: Int = 0,
    val vastUrl: String = "",
    val vastUrlParams: String = ""
)
