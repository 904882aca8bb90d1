/*
 * Builds the in-house native waterfall from the backend's entries. Each entry's type goes through
 * NativeAdTypeMapper and then NativeAdapterNameMapper. Its cpm, tier name, params and the user's
 * targeting data then go into the entry's AdData. mapNotNull keeps the backend's order, and a null
 * or empty waterfall gives an empty list. Unlike the banner mapper, this one sets no ad size,
 * auction round or bidding flag.
 */
package co.`milavia`.bricks.ads.in_house_native.waterfall

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.dto.WaterfallDto
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.dto.WaterfallEntryDto
import com.miteza.native_ad.AdRevenueBidData
import com.miteza.view.baseAd.AdData
import com.miteza.waterfall.WaterfallEntry
import com.miteza.waterfall.impl.WaterfallEntryImpl
import com.mopub.nativeads.garlavel.NativeAdSourceType
import javax.inject.Inject

/**
 * Turns the backend's native waterfall into waterfall entries, in the backend's order. An entry
 * with no cpm, or a type that has no in-house adapter, is reported and left out.
 */
class NativeWaterfallDtoMapper @Inject constructor(
    private val userDataProvider: IUserDataProvider,
    private val nativeAdSourceType: NativeAdSourceType,
    private val nativeAdTypeMapper: NativeAdTypeMapper,
    private val nativeAdapterNameMapper: NativeAdapterNameMapper,
) : INativeWaterfallDtoMapper {

    override fun map(dto: WaterfallDto): List<WaterfallEntry> = dto.waterfall.orEmpty().mapNotNull { map(it) }

    private fun map(entry: WaterfallEntryDto): WaterfallEntry? {
        val nativeAdType = nativeAdTypeMapper.map(entry.type)
        // The adapter name is null both for an unknown type and for AdmobNative, which has no
        // in-house adapter; either case drops the entry below.
        val adapterName = nativeAdType?.let { nativeAdapterNameMapper.map(it) }
        val cpm = entry.cpm
        if (adapterName == null || cpm == null) {
            SoftAssert.fail("native waterfall entry \"${entry.tierName}\" has got type \"${entry.type}\" and cpm \"$cpm\"")
            return null
        }
        // Every entry carries the placer's NativeAdSourceType under NATIVE_AD_SOURCE and its cpm
        // as AdRevenueBidData. For example, cpm 1.2 gives a waterfallRevenue of 0.0012 further
        // down.
        val localExtras = mutableMapOf<String, Any>(
            AD_REVENUE_BID_DATA_FUN_PUB to AdRevenueBidData(null, null, cpm),
            NATIVE_AD_SOURCE to nativeAdSourceType
        )
        // Sex and birthday are added only when targeting is allowed, and location only when it is
        // also non-null, because the map's values are non-null Any.
        if (userDataProvider.isTargetingAllowed) {
            localExtras[USER_SEX] = userDataProvider.sex
            localExtras[USER_BIRTHDAY_TIMESTAMP] = userDataProvider.birthdayTimestamp
            userDataProvider.location?.let { localExtras[LOCATION_KEY] = it }
        }
        // cpm is per thousand impressions, so the revenue of one shown ad is cpm / 1000.
        return WaterfallEntryImpl(
            cpm = cpm,
            adData = AdData.Builder()
                .adapterName(adapterName)
                .tierName(entry.tierName)
                .nativeAdType(nativeAdType)
                .waterfallRevenue(cpm / 1000)
                .serverExtras(entry.params.orEmpty())
                .localExtras(localExtras)
                .build()
        )
    }

    private companion object {
        const val AD_REVENUE_BID_DATA_FUN_PUB = "AD_REVENUE_BID_DATA_FUN_PUB"
        const val NATIVE_AD_SOURCE = "NATIVE_AD_SOURCE"
        const val USER_SEX = "USER_SEX"
        const val USER_BIRTHDAY_TIMESTAMP = "USER_BIRTHDAY_TIMESTAMP"
        const val LOCATION_KEY = "LOCATION_KEY"
    }
}
