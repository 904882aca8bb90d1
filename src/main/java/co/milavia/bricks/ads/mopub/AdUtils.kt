package co.`milavia`.bricks.ads.mopub

import com.common.interfaces.AdCreativeIdBundle
import com.miteza.util.BannerAdType
import com.miteza.view.MiteZaView
import com.miteza.view.baseAd.AdData

import creativeid.AdCreativeIdAccessor

object AdUtilsKt {

    fun getPrimaryCreativeId(banner: MiteZaView?): AdCreativeIdBundle? = banner?.adCreativeIdBundle

    fun getPrimaryTierName(miteZaView: MiteZaView?): String?{
        return miteZaView?.primaryAdData?.tierName
    }

    fun getPrimaryAdType(miteZaView: MiteZaView?): BannerAdType {

        // Falls back to MiteZaHTML when the view or its primary ad data is null, so callers always
        // get a type.
        return miteZaView?.primaryAdData?.bannerAdType ?: BannerAdType.MiteZaHTML
    }

    fun getSecondaryCreativeId(banner: MiteZaView?): AdCreativeIdBundle? = banner?.secondaryAdCreativeIdBundle

    fun getSecondaryTierName(miteZaView: MiteZaView?): String? {
        return miteZaView?.secondaryAdData?.tierName
    }

    fun getSecondaryAdType(miteZaView: MiteZaView?): BannerAdType {

        // Same MiteZaHTML fallback as the primary slot when secondary data is absent.
        return miteZaView?.secondaryAdData?.bannerAdType ?: BannerAdType.MiteZaHTML
    }

    /**
     * Maps mopub model to new model
     */
    @JvmStatic
    fun mapToNewModel(mopubModel: com.mopub.mobileads.events.AdCreativeIdBundle?): AdCreativeIdBundle {
        // Each getter reads mopubModel on every call; a null model gives nulls and an empty source
        // type instead of failing.
        return object : AdCreativeIdBundle {
            override fun getAdBidId(): String? {
                return mopubModel?.adBidId
            }

            override fun getAdCreativeId(): String? {
                return mopubModel?.adCreativeId
            }

            override fun getNativeAdSourceType(): String {
                return mopubModel?.nativeAdSourceType ?: ""
            }

            override fun getRevenuePerView(): Double? {
                return mopubModel?.revenuePerView
            }

            override fun toStringReport(): String? {
                return mopubModel?.toStringReport()
            }

            override fun toStringReportWithBidId(): String? {
                return mopubModel?.toStringReportWithBidId()
            }

            override fun getTierName(): String {
                // Tier name comes from this wrapper through the accessor, not from the mopub
                // model.
                return AdCreativeIdAccessor.tierName(this)
            }

        }
    }

}
