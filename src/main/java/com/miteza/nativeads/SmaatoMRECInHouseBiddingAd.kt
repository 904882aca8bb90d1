package com.miteza.nativeads

import co.`milavia`.bricks.ads.in_house_mediation.MRECCommonInHouseBiddingAd
import co.`milavia`.bricks.ads.miteza.SmaatoBannerInHouseBidding

import com.miteza.util.BannerAdType

/**
 * The in-house native MREC of a Smaato bid: loaded through the in-house Smaato banner
 * ([SmaatoBannerInHouseBidding]) on the bid's publisher and ad space.
 */
class SmaatoMRECInHouseBiddingAd : MRECCommonInHouseBiddingAd() {

    override val bannerAdapterName: String
        get() = SmaatoBannerInHouseBidding::class.java.name

    override val bannerAdType: BannerAdType
        get() = BannerAdType.SmaatoHB

    override val requiredExtraKey: String
        get() = "SMAATO_AD_SPACE_AD"
}
