/*
 * Produces Smaato banner bids for the header-bidding engine. getKeywords checks the publisher and
 * ad space ids, asks the keyword provider for a banner-size quote, and maps each result to a Bid
 * through createBid. The two mediation flags decide the reported tier name and the tier label in
 * each bid's metadata, and the in-house flag takes precedence over the AdMob flag.
 */
package co.`milavia`.bricks.ads.headerbidding.engine_v3.adapters

import androidx.collection.arrayMapOf

import co.`milavia`.bricks.ads.miteza.SmaatoBannerInHouseBidding
import co.`milavia`.bricks.ads.headerbidding.adapters.BannerHeaderBiddingAdapter
import co.`milavia`.bricks.ads.headerbidding.adapters.data.SmaatoHBData
import co.`milavia`.bricks.ads.headerbidding.keywords.HeaderBiddingType
import co.`milavia`.bricks.ads.headerbidding.providers.SmaatoException
import co.`milavia`.bricks.ads.headerbidding.providers.SmaatoKeywordProvider
import co.`milavia`.bricks.ads.headerbidding.storage.Bid
import co.`milavia`.bricks.ads.headerbidding.storage.BidType
import co.`milavia`.bricks.ads.util.BiddingUtils

import com.miteza.util.BannerAdType
import com.mopub.mobileads.SmaatoBannerBidding

import io.reactivex.Observable

internal class SmaatoBannerHeaderBiddingAdapterV3 internal constructor(
    private val smaatoHBData: SmaatoHBData,
    private val keywordProvider: SmaatoKeywordProvider,
    private val isAdmobBannerMediationEnabled: Boolean,
    private val isInHouseBannerMediationEnabled: Boolean,
) : BannerHeaderBiddingAdapter<Bid> {

    override val tag: String = "SmaatoBannerHeaderBiddingAdapterV3"

    /**
     * Uses a fresh SmaatoKeywordProvider.
     */
    constructor(
        smaatoHBData: SmaatoHBData,
        isAdmobBannerMediationEnabled: Boolean,
        isInHouseBannerMediationEnabled: Boolean,
    ) : this(
        smaatoHBData, SmaatoKeywordProvider(),
        isAdmobBannerMediationEnabled,
        isInHouseBannerMediationEnabled
    )

    /**
     * If both flags are true, only " Inhouse" is appended; if neither is true, the name stays
     * "Smaato".
     */
    override val tierName: String
        get() {
            var tierName = "Smaato"
            if (isInHouseBannerMediationEnabled) {
                tierName += " Inhouse"
            } else if (isAdmobBannerMediationEnabled) {
                tierName += " Admob"
            }
            return tierName
        }

    override fun getKeywords(userSex: String, userBirthdayTimestampMillis: Long): Observable<Bid> {
        // The publisher id is checked before the ad space id, so when both are empty the error
        // names the publisher id.
        return if (smaatoHBData.publisherId.isEmpty()) {
            Observable.error(SmaatoException("publisher id is empty"))
        } else if (smaatoHBData.adspaceId.isEmpty()) {
            Observable.error(SmaatoException("ad space id id is empty"))
        } else {
            keywordProvider.getKeywords(
                smaatoHBData.publisherId, smaatoHBData.adspaceId,
                SmaatoKeywordProvider.SmaatoAdSize.BANNER, userSex, userBirthdayTimestampMillis
            )
                .map(::createBid)
        }
    }

    private fun createBid(keywordData: SmaatoKeywordProvider.SmaatoKeywordsData): Bid {
        // The Bid carries the MoPub adapter class name, while the metadata's adapterNameKey holds
        // the in-house class name.
        return Bid(
            keywordData.price, BidType.BANNER,
            MOPUB_ADAPTER_NAME, keywordData.keywords, BiddingUtils.getBidLifeTimeMillis(smaatoHBData.bidLifeTimeMillis),
            arrayMapOf(
                "BIDDING_TIER_NAME" to "Smaato HB",
                "SMAATO_PUBLISHER_ID" to smaatoHBData.publisherId,
                "SMAATO_REVENUE" to keywordData.price / 1000,
                "SMAATO_AD_SPACE_AD" to smaatoHBData.adspaceId,
                // overrides the tier name set above
                "BIDDING_TIER_NAME" to if (isInHouseBannerMediationEnabled) "Smaato Inhouse HB" else "Smaato HB",
                "HEADER_BIDDING_TYPE" to HeaderBiddingType.SMAATO,
                "adapterNameKey" to FUN_PUB_ADAPTER_NAME,
                "miteZaBannerAdType" to BannerAdType.SmaatoHB
            ) + keywordData.metadata
        )
    }

    companion object {
        /**
         * The in-house name is public, unlike the MoPub one.
         */
        private val MOPUB_ADAPTER_NAME: String = SmaatoBannerBidding::class.java.canonicalName!!
        val FUN_PUB_ADAPTER_NAME: String = SmaatoBannerInHouseBidding::class.java.canonicalName!!
    }
}
