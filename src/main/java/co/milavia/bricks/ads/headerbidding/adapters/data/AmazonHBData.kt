package co.`milavia`.bricks.ads.headerbidding.adapters.data

import android.content.Context
import co.`milavia`.bricks.ads.headerbidding.price.PriceList

/**
 * Settings of an Amazon header-bidding placement: the APS app key and slot, the test mode, the
 * ad unit the bid is made for, how long a bid lives and the price of each Amazon price slot.
 */
data class AmazonHBData(
    val appId: String,
    val slotId: String,
    val testAdModeAvailable: Boolean,
    val context: Context,
    val mopubLoadId: String,
    val bidLifeTimeMillis: Long,
    val priceList: PriceList?,
    val isMaxMediationEnabled: Boolean = false
)
