package co.`milavia`.bricks.ads.in_house_mediation.waterfall.banner

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.dto.WaterfallDto
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.dto.WaterfallEntryDto
import com.miteza.common.Constants
import com.miteza.impression.MiteZaRevenueData
import com.miteza.util.AdSize
import com.miteza.utils.WaterfallRound
import com.miteza.view.baseAd.AdData
import com.miteza.waterfall.WaterfallEntry
import com.miteza.waterfall.impl.WaterfallEntryImpl
import javax.inject.Inject

/**
 * Turns the backend's banner waterfall into waterfall entries, in the backend's order. An entry
 * with no cpm or a type this app doesn't know is reported and left out.
 */
class BannerWaterfallDtoMapper @Inject constructor(
    private val userDataProvider: IUserDataProvider,
    private val bannerAdTypeMapper: BannerAdTypeMapper,
    private val bannerAdapterNameMapper: BannerAdapterNameMapper,
) {

    fun map(dto: WaterfallDto, waterfallRound: WaterfallRound = WaterfallRound.default()): List<WaterfallEntry> =
        dto.waterfall.orEmpty().mapNotNull { map(it, waterfallRound) }

    private fun map(entry: WaterfallEntryDto, waterfallRound: WaterfallRound): WaterfallEntry? {
        val bannerAdType = bannerAdTypeMapper.map(entry.type)
        val cpm = entry.cpm
        if (bannerAdType == null || cpm == null) {
            SoftAssert.fail("banner waterfall entry \"${entry.tierName}\" has got type \"${entry.type}\" and cpm \"$cpm\"")
            return null
        }
        val adapterName = bannerAdapterNameMapper.map(bannerAdType)
        // The adapter name, type and tier name go into the local extras too: MiteZaView loads the
        // ad they name.
        val localExtras = mutableMapOf<String, Any>(
            Constants.FUN_PUB_REVENUE_DATA to MiteZaRevenueData(null, null, cpm),
            Constants.FUN_PUB_ADAPTER_NAME_KEY to adapterName,
            Constants.FUN_PUB_BANNER_AD_TYPE to bannerAdType,
        )
        entry.tierName?.let { localExtras[BIDDING_TIER_NAME] = it }
        if (userDataProvider.isTargetingAllowed) {
            localExtras[USER_SEX] = userDataProvider.sex
            localExtras[USER_BIRTHDAY_TIMESTAMP] = userDataProvider.birthdayTimestamp
            userDataProvider.location?.let { localExtras[LOCATION_KEY] = it }
        }
        // cpm is per thousand impressions, so the revenue of one shown banner is cpm / 1000.
        return WaterfallEntryImpl(
            cpm = cpm,
            adData = AdData.Builder()
                .adapterName(adapterName)
                .tierName(entry.tierName)
                .bannerAdType(bannerAdType)
                .adSize(AdSize.AD_320x50)
                .waterfallRevenue(cpm / 1000)
                .isBidding(false)
                .auctionRound(waterfallRound)
                .serverExtras(entry.params.orEmpty())
                .localExtras(localExtras)
                .build()
        )
    }

    private companion object {
        const val BIDDING_TIER_NAME = "BIDDING_TIER_NAME"
        const val USER_SEX = "USER_SEX"
        const val USER_BIRTHDAY_TIMESTAMP = "USER_BIRTHDAY_TIMESTAMP"
        const val LOCATION_KEY = "LOCATION_KEY"
    }
}
