/*
 * Builds a native Bid from a cost and keyword string the caller has already parsed, for either
 * Prebid or Facebook demand. The isFacebook flag picks the adapter name, which is used both as the
 * Bid's adapter and as the adapterNameKey extra. It also swaps the tier-name label from prefix to
 * "Facebook".
 */
package co.`milavia`.bricks.ads.headerbidding.engine_v3.adapters

import androidx.collection.ArrayMap

import co.`milavia`.bricks.ads.headerbidding.storage.Bid
import co.`milavia`.bricks.ads.headerbidding.storage.BidType
import co.`milavia`.bricks.ads.util.BiddingUtils

import com.mopub.nativeads.garlavel.NativeAdSourceType
import com.miteza.util.MiteZaParamsProxy
import com.miteza.util.TiernameFactory

object PrebidNativeBidCreator {

    fun createNativeBid(
        cost: Double,
        bidLifeTimeMillis: Long,
        keywords: String,
        prefix: String,
        isFacebook: Boolean,
        adm: String?,
        nativeAdSourceType: NativeAdSourceType,
        isMaxMediationEnabled: Boolean
    ): Bid {
        // The Facebook name is read from MiteZaParamsProxy at call time; otherwise the Prebid
        // native V3 adapter's constant is used.
        val adapterName = if (isFacebook)
            MiteZaParamsProxy.getFacebookAdapterName() else PrebidNativeHeaderBiddingAdapterV3.FUN_PUB_ADAPTER_NAME
        return Bid(
            cost,
            BidType.NATIVE,
            adapterName,
            BiddingUtils.getBidLifeTimeMillis(bidLifeTimeMillis),
            ArrayMap<String, Any>(4).apply {
                // A null adm is stored as an empty string, so the "adm" entry is never null.
                putAll(
                    arrayOf(
                        "PREBID_FULL_KEYWORDS" to keywords,
                        "adm" to adm.orEmpty(),
                        "BIDDING_TIER_NAME" to createTierName(
                            if (isFacebook) "Facebook" else prefix, nativeAdSourceType, isMaxMediationEnabled
                        ),
                        "adapterNameKey" to adapterName
                    )
                )
            }
        )
    }

    /**
     * Every tier name built here is marked SDK-rendered and not post-bid, with the "Native" format
     * and "Prebid" bidder name, even when the label is "Facebook".
     */
    private fun createTierName(
        tierName: String,
        nativeAdSourceType: NativeAdSourceType,
        isMaxMediationEnabled: Boolean
    ): String =
        TiernameFactory.provideTiername(
            tierName,
            "Native",
            nativeAdSourceType,
            bidderName = "Prebid",
            isRenderedBySdk = true,
            isPostBid = false,
            isMaxMediationEnabled = isMaxMediationEnabled
        )
}
