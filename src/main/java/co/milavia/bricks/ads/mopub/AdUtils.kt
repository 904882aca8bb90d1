package co.`milavia`.bricks.ads.mopub

import com.common.interfaces.AdCreativeIdBundle
import com.miteza.util.BannerAdType
import com.miteza.view.MiteZaView
import com.miteza.view.baseAd.AdData

    fun MiteZaView?.getPrimaryCreativeId(): AdCreativeIdBundle? = this?.adCreativeIdBundle

    fun MiteZaView?.getPrimaryTierName(): String?{
        return this?.primaryAdData?.tierName
    }

    fun MiteZaView?.getPrimaryAdType(): BannerAdType {

        // Falls back to MiteZaHTML when the view or its primary ad data is null, so callers always
        // get a type.
        return this?.primaryAdData?.bannerAdType ?: BannerAdType.MiteZaHTML
    }

    fun MiteZaView?.getSecondaryCreativeId(): AdCreativeIdBundle? = this?.secondaryAdCreativeIdBundle

    fun MiteZaView?.getSecondaryTierName(): String? {
        return this?.secondaryAdData?.tierName
    }

    fun MiteZaView?.getSecondaryAdType(): BannerAdType {

        // Same MiteZaHTML fallback as the primary slot when secondary data is absent.
        return this?.secondaryAdData?.bannerAdType ?: BannerAdType.MiteZaHTML
    }

    /**
     * Maps mopub model to new model
     */
    fun com.mopub.mobileads.events.AdCreativeIdBundle?.mapToNewModel(): AdCreativeIdBundle {
        val mopubModel = this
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

            override fun getTierName(): String? {
                // The wrapper names no tier: the interface's default, not the mopub model's.
                return super.getTierName()
            }

        }
    }

    /**
     * Maps new model to mopub model (the reverse of [mapToNewModel]), for the banner controllers
     * that keep mopub bundles; null stays null.
     */
    fun AdCreativeIdBundle?.mapToMopubModel(): com.mopub.mobileads.events.AdCreativeIdBundle? {
        val newModel = this ?: return null
        return object : com.mopub.mobileads.events.AdCreativeIdBundle {
            override val revenuePerView: Double? get() = newModel.revenuePerView
            override val adCreativeId: String? get() = newModel.adCreativeId
            override val adBidId: String? get() = newModel.adBidId
            override val tierName: String? get() = newModel.tierName
            override val nativeAdSourceType: String get() = newModel.nativeAdSourceType
            override fun toStringReport(): String? = newModel.toStringReport()
            override fun toStringReportWithBidId(): String? = newModel.toStringReportWithBidId()
        }
    }
