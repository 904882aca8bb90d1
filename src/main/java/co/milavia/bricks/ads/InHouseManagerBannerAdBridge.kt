/*
 * Adapts MiteZaView listener callbacks into calls on BannerAdManagerBase. Each call builds
 * AdAnalyticData from the banner's ad type, tier name and creative id, read through extension
 * helpers. Expand and click read the primary values, while network, load and show events read the
 * secondary ones. Some events go through the manager's dispatch methods and others through its
 * onBanner methods. Failed and loaded callbacks first tell the BidResponseController about the
 * banner, keyed by its id as a string with the BANNER ad type.
 */
package co.`milavia`.bricks.ads

import co.`milavia`.bricks.ads.headerbidding.cache.BidResponseController
import co.`milavia`.bricks.ads.headerbidding.cache.BidResponseManager
import co.`milavia`.bricks.ads.mopub.getPrimaryAdType
import co.`milavia`.bricks.ads.mopub.getPrimaryCreativeId
import co.`milavia`.bricks.ads.mopub.getPrimaryTierName
import co.`milavia`.bricks.ads.mopub.getSecondaryAdType
import co.`milavia`.bricks.ads.mopub.getSecondaryCreativeId
import co.`milavia`.bricks.ads.mopub.getSecondaryTierName

import com.miteza.error.MiteZaErrorCode
import com.miteza.error.MiteZaErrorInfo
import com.miteza.view.ExtendedBannerAdListener
import com.miteza.view.MiteZaView

/**
 * Converts MiteZaView callbacks into AdAnalyticData for the manager, always passing the banner as
 * view.
 */
class InHouseManagerBannerAdBridge(
    private val manager: BannerAdManagerBase,
    private val bidResponseController: BidResponseController
) : ExtendedBannerAdListener {

    /**
     * Expansion uses the primary ad type, turned into text with toString. The secondary type is
     * turned into text with name instead.
     */
    override fun onBannerExpanded(banner: MiteZaView) {
        manager.dispatchBannerExpanded(AdAnalyticData(
            view = banner,
            adType = banner.getPrimaryAdType().toString(),
            tierName = banner.getPrimaryTierName(),
        ))
    }

    /**
     * Collapse is accepted from the view but never forwarded to the manager.
     */
    override fun onBannerCollapsed(banner: MiteZaView) {
    }

    /**
     * Request and clear events carry only the view, so listeners see null ad type and tier name.
     */
    override fun onBannerRequested(banner: MiteZaView) {
        manager.dispatchBannerRequested(AdAnalyticData(
            view = banner,
        ))
    }

    override fun onBannerCleared(banner: MiteZaView) {
        manager.dispatchBannerCleared(AdAnalyticData(
            view = banner,
        ))
    }

    override fun onBannerFailed(banner: MiteZaView, errorCode: MiteZaErrorCode) {
        // Called before the manager is notified, with the banner's numeric id turned into a string
        // as the cache key.
        bidResponseController.responseLoss(BidResponseManager.AdInfo(banner.id.toString(), adType = BidResponseManager.AdType.BANNER))
        manager.dispatchBannerFailed(AdAnalyticData(
            view = banner,
            error = MiteZaErrorInfo(errorCode),
        ))
    }

    override fun onBannerLoaded(banner: MiteZaView) {
        bidResponseController.responseLoss(BidResponseManager.AdInfo(banner.id.toString(), adType = BidResponseManager.AdType.BANNER))
        manager.onBannerLoaded(AdAnalyticData(
            view = banner,
            adType = banner.getSecondaryAdType().name,
            tierName = banner.getSecondaryTierName(),
            adCreativeIdBundle = banner.getSecondaryCreativeId(),
        ))
    }

    override fun onBannerNetworkRequested(banner: MiteZaView) {
        manager.dispatchBannerNetworkRequested(AdAnalyticData(
            view = banner,
            adType = banner.getSecondaryAdType().name,
            tierName = banner.getSecondaryTierName(),
        ))
    }

    override fun onBannerNetworkTimed(banner: MiteZaView) {
        manager.dispatchBannerNetworkTimed(AdAnalyticData(
            view = banner,
            adType = banner.getSecondaryAdType().name,
            tierName = banner.getSecondaryTierName(),
        ))
    }

    override fun onBannerNetworkFailed(banner: MiteZaView, errorCode: MiteZaErrorCode) {
        // Goes through the manager's onBannerNetworkFailed rather than a dispatch method, as load,
        // show and click do.
        manager.onBannerNetworkFailed(AdAnalyticData(
            view = banner,
            adType = banner.getSecondaryAdType().name,
            tierName = banner.getSecondaryTierName(),
            error = errorCode,
        ))
    }

    override fun onBannerShown(banner: MiteZaView) {
        manager.onBannerShown(AdAnalyticData(
            view = banner,
            adType = banner.getSecondaryAdType().name,
            tierName = banner.getSecondaryTierName(),
            adCreativeIdBundle = banner.getSecondaryCreativeId(),
        ))
    }

    /**
     * Click data uses the primary tier name and creative id, unlike the secondary values used for
     * load and show.
     */
    override fun onBannerClicked(banner: MiteZaView) {
        manager.onBannerClicked(AdAnalyticData(
            view = banner,
            adType = banner.getPrimaryAdType().toString(),
            tierName = banner.getPrimaryTierName(),
            adCreativeIdBundle = banner.getPrimaryCreativeId(),
        ))
    }
}
