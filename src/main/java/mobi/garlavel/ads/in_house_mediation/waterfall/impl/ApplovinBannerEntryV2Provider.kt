/*
 * Builds the Applovin banner entry for either the V2 Max banner experiment or adaptive banner
 * mediation. The size, SDK key, base ad unit, banner type and adapter are fixed once, when the
 * provider is constructed, based on whether adaptive mediation is enabled. provideEntry returns
 * nothing unless one of those two sources is enabled. The price sits just above the bidding
 * entry's cmp, or at the V2 bid floor. Extended rounds swap in the extended-waterfall ad unit.
 * Unlike the other banner provider, the local extras carry no revenue data, only user data when
 * targeting is allowed.
 */
package mobi.garlavel.ads.in_house_mediation.waterfall.impl

import co.`milavia`.bricks.ads.in_house_mediation.waterfall.ApplovinEntryProvider
import com.miteza.util.AdSize
import com.miteza.util.BannerAdType
import com.miteza.utils.WaterfallRound
import com.miteza.view.baseAd.AdData
import com.miteza.waterfall.WaterfallEntry
import com.miteza.waterfall.impl.WaterfallEntryImpl
import javax.inject.Inject
import mobi.garlavel.ads.UserDataProvider
import mobi.garlavel.ads.criterions.AdaptiveBannerCriterion
import mobi.garlavel.ads.criterions.ExtendedWaterfallCriterion
import mobi.garlavel.ads.in_house_mediation.banner.ApplovinV2BidFloorProvider
import app.experiments.holder.AppExperiments

/**
 * Applovin entry provider
 */
class ApplovinBannerEntryV2Provider @Inject constructor(
    private val appExperimentsHelper: AppExperiments,
    private val bidFloorProvider: ApplovinV2BidFloorProvider,
    private val userDataProvider: UserDataProvider,
    private val adaptiveBannerCriterion: AdaptiveBannerCriterion,
    private val extendedWaterfallCriterion: ExtendedWaterfallCriterion
) : ApplovinEntryProvider {

    private var adSize: AdSize
    private var sdkKey: String
    /**
     * Base ad unit for rounds that are not extended. It is set only in init.
     */
    private val adUnit: String
    private var adType: BannerAdType
    private var adapterName: String

    /**
     * The criterion is read once here, so these fields keep their values for the provider's
     * lifetime even if the criterion later changes.
     */
    init {
        // Adaptive mediation takes its size and Max keys from the criterion itself.
        if (adaptiveBannerCriterion.isMediationEnabled) {
            adSize = adaptiveBannerCriterion.bannerAdSize
            sdkKey = adaptiveBannerCriterion.getMaxSdkKey()
            adUnit = adaptiveBannerCriterion.getMaxAdUnit()
            adType = BannerAdType.ApplovinAdaptive
            adapterName = "co.milavia.bricks.ads.miteza.banner.ApplovinAdaptiveBannerBidding"
        } else {
            // Without adaptive mediation, the fixed 320x50 size is paired with the V2 experiment's
            // keys.
            adSize = AdSize.AD_320x50
            sdkKey = appExperimentsHelper.maxAdsBannersV2Experiment.sdkKey
            adUnit = appExperimentsHelper.maxAdsBannersV2Experiment.bannerAdUnit
            adType = BannerAdType.ApplovinV2
            adapterName = "co.milavia.bricks.ads.miteza.banner.ApplovinBannerBiddingV2"
        }
    }

    /**
     * Returns user targeting fields when allowed, and an empty mutable map otherwise.
     */
    private fun buildLocalExtras(): MutableMap<String, Any?> = if (userDataProvider.isTargetingAllowed) {
        val extras = mutableMapOf<String, Any?>(
            "USER_SEX" to userDataProvider.getSex(),
            "USER_BIRTHDAY_TIMESTAMP" to userDataProvider.getBirthdayTimestamp(),
        )
        // Location is added only when one is available.
        userDataProvider.getLocation()?.let { extras["LOCATION_KEY"] = it }
        extras
    } else {
        mutableMapOf()
    }

    override fun provideEntry(biddingEntry: WaterfallEntry?, waterfallRound: WaterfallRound): WaterfallEntry? {
        // Either source enables the entry. It is null only when both are off.
        if (!appExperimentsHelper.maxAdsBannersV2Experiment.isEnabled && !adaptiveBannerCriterion.isMediationEnabled) return null
        // Example: cmp 1.2 gives 1.200001. With no bidding entry, the V2 bid floor is used.
        val cpm = biddingEntry?.let { it.cmp + 0.000001 } ?: bidFloorProvider.bidFloor
        val inHouseWaterfallAdUnit = if (waterfallRound.isExtended) extendedWaterfallCriterion.getMaxAdUnitBanner() else adUnit
        // This entry is built with an empty tier name and is flagged as not bidding.
        return WaterfallEntryImpl(
            cpm = cpm,
            AdData.Builder()
                .adapterName(adapterName)
                .tierName("")
                .bannerAdType(adType)
                .adSize(adSize)
                .waterfallRevenue(cpm / 1000)
                .isBidding(false)
                .auctionRound(waterfallRound)
                .serverExtras(mapOf("sdk_key" to sdkKey, "ad_unit" to inHouseWaterfallAdUnit))
                .localExtras(buildLocalExtras())
                .build()
        )
    }

}
