/*
 * Turns one header-bidding keyword set into a bidding waterfall entry, or into null when the set
 * cannot support one. map reads the adapter name and, through extractMaxBidPrice, the bid price
 * from the set's local extras, and returns null if either is missing. It then builds the entry's
 * AdData with extras merged by buildLocalExtras. A price is accepted only when it is at or above
 * the current bid floor. User targeting fields are added only when the user data provider allows
 * targeting.
 */
package co.`milavia`.bricks.ads.in_house_native.waterfall

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.headerbidding.keywords.NativeHeaderBiddingKeywords
import co.`milavia`.bricks.ads.in_house_mediation.InHouseBidFloorProvider
import co.`milavia`.bricks.ads.in_house_native.TestModeExtrasProvider
import com.mopub.nativeads.garlavel.NativeAdSourceType
import com.miteza.native_ad.AdRevenueBidData
import com.miteza.utils.WaterfallRound
import com.miteza.view.baseAd.AdData
import com.miteza.waterfall.WaterfallEntry
import com.miteza.waterfall.impl.WaterfallEntryImpl
import javax.inject.Inject

class NativeAdKeywordsMapper @Inject constructor(
    private val userDataProvider: IUserDataProvider,
    private val nativeAdSourceType: NativeAdSourceType,
    private val bidFloorProvider: InHouseBidFloorProvider,
    private val testModeExtrasProvider: TestModeExtrasProvider,
) {

    /**
     * Later puts replace earlier ones. Test-mode extras therefore override keyword extras that
     * share a key, and the source type and user fields override both.
     */
    private fun buildLocalExtras(
        additional: Map<String, Any>
    ): Map<String, Any> = buildMap {
        putAll(additional)
        putAll(testModeExtrasProvider.getNativeTestModeExtras())
        put(NATIVE_AD_SOURCE, nativeAdSourceType)

        if (userDataProvider.isTargetingAllowed()) {
            put(USER_SEX, userDataProvider.sex)
            put(USER_BIRTHDAY_TIMESTAMP, userDataProvider.birthdayTimestamp)

            // A null location is left out, not stored.
            userDataProvider.location?.let { put(LOCATION_KEY, it) }
        }
    }

    private fun extractMaxBidPrice(extras: Map<String, Any>): Double? {
        // A present key with a value of the wrong type is reported and treated as missing
        val adRevenueBidData = if (extras.containsKey(AD_REVENUE_BID_DATA_FUN_PUB)) {
            val value = extras[AD_REVENUE_BID_DATA_FUN_PUB]
            if (value !is AdRevenueBidData) {
                SoftAssert.fail("local extras has got key \"$AD_REVENUE_BID_DATA_FUN_PUB\", but value is \"$value\"")
            }
            value as? AdRevenueBidData
        } else {
            null
        }
        // The bid floor is read on every call. With a floor of 0.5, a price of 0.4 gives null, but
        // a price of exactly 0.5 passes.
        return adRevenueBidData?.maxBidPrice?.takeIf { it >= bidFloorProvider.bidFloor }
    }

    /**
     * Returns null when the data is null, when it has no keywords, when the adapter name is
     * missing or not a String, or when the price is missing or below the floor. A wrongly typed
     * adapter name is reported through SoftAssert before null is returned.
     */
    fun map(
        keywordsData: NativeHeaderBiddingKeywords?,
        auctionRound: WaterfallRound = WaterfallRound.default()
    ): WaterfallEntry? {
        if (keywordsData == null || keywordsData.keywords.isEmpty()) return null

        val localExtras = keywordsData.localExtras
        val adapterName = (if (localExtras.containsKey(ADAPTER_NAME_KEY)) {
            val value = localExtras[ADAPTER_NAME_KEY]
            if (value !is String) {
                SoftAssert.fail("local extras has got key \"$ADAPTER_NAME_KEY\", but value is \"$value\"")
            }
            value as? String
        } else {
            null
        }) ?: return null

        val maxBidPrice = extractMaxBidPrice(keywordsData.localExtras) ?: return null

        // A tier name that is not a String becomes null without a report. Every entry made here is
        // marked as bidding.
        return WaterfallEntryImpl(
            maxBidPrice = maxBidPrice,
            adData = AdData.Builder()
                .adapterName(adapterName)
                .tierName(keywordsData.localExtras[BIDDING_TIER_NAME] as? String)
                .isBidding(true)
                .auctionRound(auctionRound)
                .localExtras(buildLocalExtras(keywordsData.localExtras))
                .build()
        )
    }

    /**
     * These keys are used both to read the keyword set's local extras and to write the merged
     * extras.
     */
    companion object {
        private const val NATIVE_AD_SOURCE = "NATIVE_AD_SOURCE"
        private const val USER_SEX = "USER_SEX"
        private const val USER_BIRTHDAY_TIMESTAMP = "USER_BIRTHDAY_TIMESTAMP"
        private const val LOCATION_KEY = "LOCATION_KEY"
        private const val AD_REVENUE_BID_DATA_FUN_PUB = "AD_REVENUE_BID_DATA_FUN_PUB"
        private const val ADAPTER_NAME_KEY = "adapterNameKey"
        private const val BIDDING_TIER_NAME = "BIDDING_TIER_NAME"
    }
}
