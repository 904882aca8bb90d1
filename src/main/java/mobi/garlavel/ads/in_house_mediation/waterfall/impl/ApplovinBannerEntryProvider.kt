/*
 * Builds the Applovin banner entry that the in-house waterfall uses when the banner waterfall
 * experiment allows Max. When a bidding entry is given, the price sits just above that entry's
 * cmp. Otherwise the in-house banner bid floor is used. The entry carries the SDK key and ad unit
 * as server extras. Its local extras hold revenue data with the price and, only when targeting is
 * allowed, user data.
 */
package mobi.garlavel.ads.in_house_mediation.waterfall.impl

import co.`milavia`.bricks.ads.in_house_mediation.waterfall.ApplovinEntryProvider
import com.miteza.impression.MiteZaRevenueData
import com.miteza.util.AdSize
import com.miteza.util.BannerAdType
import com.miteza.utils.WaterfallRound
import com.miteza.view.baseAd.AdData
import com.miteza.waterfall.WaterfallEntry
import com.miteza.waterfall.impl.WaterfallEntryImpl
import javax.inject.Inject
import mobi.garlavel.ads.UserDataProvider
import mobi.garlavel.ads.criterions.ExtendedWaterfallCriterion
import mobi.garlavel.ads.in_house_mediation.banner.InHouseBannerBidFloorProvider
import app.experiments.holder.AppExperiments

/**
 * Applovin bid entry provider
 */
class ApplovinBannerEntryProvider @Inject constructor(
    private val appExperimentsHelper: AppExperiments,
    private val inHouseBidFloorProvider: InHouseBannerBidFloorProvider,
    private val userDataProvider: UserDataProvider,
    private val extendedWaterfallCriterion: ExtendedWaterfallCriterion
) : ApplovinEntryProvider {

    private fun buildLocalExtras(cpm: Double): MutableMap<String, Any?> {
        // The revenue data is built with only the cpm set, so the price reported downstream
        // matches the entry's cpm.
        return mutableMapOf<String, Any?>("FUN_PUB_REVENUE_DATA" to MiteZaRevenueData(null, null, cpm)).apply {
            // The user fields are added only when targeting is allowed. The location key is left
            // out entirely when no location is available.
            if (userDataProvider.isTargetingAllowed) {
                put("USER_SEX", userDataProvider.getSex())
                put("USER_BIRTHDAY_TIMESTAMP", userDataProvider.getBirthdayTimestamp())
                userDataProvider.getLocation()?.let { put("LOCATION_KEY", it) }
            }
        }
    }

    override fun provideEntry(biddingEntry: WaterfallEntry?, waterfallRound: WaterfallRound): WaterfallEntry? {
        // No entry is produced when the experiment marks Max as unavailable.
        if (!appExperimentsHelper.bannerInHouseWaterfallV2.isMaxAvailable) return null

        val experiment = appExperimentsHelper.bannerInHouseWaterfallV2

        // Extended rounds take the Max banner unit from the extended-waterfall criterion. Other
        // rounds use the experiment's unit.
        val inHouseWaterfallAdUnit = if (waterfallRound.isExtended) extendedWaterfallCriterion.getMaxAdUnitBanner() else experiment.applovinAdUnit
        // Example: a bidding entry with cmp 2.5 gives cpm 2.500001, so this entry outbids it by a
        // hair. The waterfall revenue is then cpm / 1000 = 0.002500001.
        val cpm = biddingEntry?.let { it.cmp + 0.000001 } ?: inHouseBidFloorProvider.bidFloor
        return WaterfallEntryImpl(
            cpm = cpm,
            adData = AdData.Builder()
                .adapterName("co.milavia.bricks.ads.miteza.banner.ApplovinBannerBidding")
                .tierName("Applovin Banner Inhouse")
                .bannerAdType(BannerAdType.Applovin)
                .adSize(AdSize.AD_320x50)
                .waterfallRevenue(cpm / 1000)
                .auctionRound(waterfallRound)
                .serverExtras(mapOf("sdk_key" to experiment.applovinSdkKey, "ad_unit" to inHouseWaterfallAdUnit))
                .localExtras(buildLocalExtras(cpm))
                .build()
        )
    }

}
