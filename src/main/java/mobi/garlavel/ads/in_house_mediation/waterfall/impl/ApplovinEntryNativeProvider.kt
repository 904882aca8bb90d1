/*
 * Builds Applovin native waterfall entries from values passed in at construction: tier name,
 * adapter, SDK key, base and extended ad units, native type and ad source type. This lets one
 * class serve differently configured native placements. Unlike the banner providers, it always
 * returns an entry. The price sits just above the bidding entry's cmp, or at the in-house bid
 * floor. The local extras combine revenue bid data, the ad source, test-mode extras and, when
 * targeting is allowed, user data.
 */
package mobi.garlavel.ads.in_house_mediation.waterfall.impl

import co.`milavia`.bricks.ads.in_house_mediation.InHouseBidFloorProvider
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.ApplovinEntryProvider
import co.`milavia`.bricks.ads.in_house_native.TestModeExtrasProvider
import com.mopub.nativeads.garlavel.NativeAdSourceType
import com.common.interfaces.NativeAdType
import com.miteza.native_ad.AdRevenueBidData
import com.miteza.utils.WaterfallRound
import com.miteza.view.baseAd.AdData
import com.miteza.waterfall.WaterfallEntry
import com.miteza.waterfall.impl.WaterfallEntryImpl
import javax.inject.Inject
import mobi.garlavel.ads.UserDataProvider

/**
 * Applovin entry provider
 */
class ApplovinEntryNativeProvider @Inject constructor(
    private val inHouseBidFloorProvider: InHouseBidFloorProvider,
    private val userDataProvider: UserDataProvider,
    private val tiername: String,
    private val adapterName: String,
    private val applovinSdkKey: String,
    private val applovinAdUnit: String,
    private val nativeAdType: NativeAdType,
    private val testModeExtrasProvider: TestModeExtrasProvider,
    private val nativeAdSourceType: NativeAdSourceType,
    private val applovinExtendedAdUnit: String
) : ApplovinEntryProvider {

    /**
     * The cpm parameter is nullable, but provideEntry always passes a computed value.
     */
    private fun buildLocalExtras(cpm: Double?): MutableMap<String, Any?> {
        return mutableMapOf<String, Any?>(
            "AD_REVENUE_BID_DATA_FUN_PUB" to AdRevenueBidData(null, null, cpm),
            "NATIVE_AD_SOURCE" to nativeAdSourceType
        ).apply {
            // Test-mode extras are added after the two base keys, so a test extra with the same
            // key replaces them. User fields added after this replace matching test keys in turn.
            putAll(testModeExtrasProvider.getNativeTestModeExtras())
            // User fields are included only when targeting is allowed. Location is left out when
            // absent.
            if (userDataProvider.isTargetingAllowed) {
                put("USER_SEX", userDataProvider.getSex())
                put("USER_BIRTHDAY_TIMESTAMP", userDataProvider.getBirthdayTimestamp())
                userDataProvider.getLocation()?.let { put("LOCATION_KEY", it) }
            }
        }
    }

    override fun provideEntry(biddingEntry: WaterfallEntry?, waterfallRound: WaterfallRound): WaterfallEntry {
        // Example: cmp 0.8 gives 0.800001. Without a bidding entry, the in-house floor is used.
        val cpm = biddingEntry?.let { it.cmp + 0.000001 } ?: inHouseBidFloorProvider.bidFloor
        // Extended rounds use the extended ad unit passed at construction instead of the base one.
        val inHouseWaterfallAdUnit = if (waterfallRound.isExtended) applovinExtendedAdUnit else applovinAdUnit
        return WaterfallEntryImpl(
            cpm = cpm,
            adData = AdData.Builder()
                .adapterName(adapterName)
                .tierName(tiername)
                .nativeAdType(nativeAdType)
                .waterfallRevenue(cpm / 1000)
                .auctionRound(waterfallRound)
                .serverExtras(mapOf("sdk_key" to applovinSdkKey, "ad_unit" to inHouseWaterfallAdUnit))
                .localExtras(buildLocalExtras(cpm))
                .build()
        )
    }

}
