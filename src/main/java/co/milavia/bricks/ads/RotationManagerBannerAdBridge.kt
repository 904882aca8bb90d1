/*
 * Adapts MoPub banner view callbacks into calls on a BannerAdManagerBase, packing each event into
 * AdAnalyticData with the view and, where relevant, the ad type, tier name, creative id or error.
 * The load and failure callbacks first mark the view's bid response as lost in the
 * BidResponseController, keyed by the view id as a string. Expanded, clicked, shown and geo edge
 * callbacks read AdUtils' primary values, while the load callback and the network-level callbacks
 * read its secondary ones. Collapse produces no manager call.
 */
package co.`milavia`.bricks.ads

import co.`milavia`.bricks.ads.headerbidding.cache.BidResponseController
import co.`milavia`.bricks.ads.headerbidding.cache.BidResponseManager
import co.`milavia`.bricks.ads.mopub.AdUtils
import com.mopub.garlavel.MoPubErrorInfo
import com.mopub.mobileads.ExtendedBannerAdListener
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubView

/**
 * The suppression silences warnings for overriding members that the listener interface marks
 * deprecated.
 */
@Suppress("OVERRIDE_DEPRECATION")
class RotationManagerBannerAdBridge(
    private val manager: BannerAdManagerBase,
    private val bidResponseController: BidResponseController
) : ExtendedBannerAdListener {

    override fun onBannerExpanded(banner: MoPubView) {
        val tierName = AdUtils.getTierName(banner)
        // As in the other callbacks, the ad type goes into adType and the AdUtils tier name into
        // tierName.
        manager.dispatchBannerExpanded(
            AdAnalyticData(
                view = banner,
                adType = AdUtils.getAdType(banner).toString(),
                tierName = tierName
            )
        )
    }

    /**
     * Collapsing a banner is deliberately a no-op here.
     */
    override fun onBannerCollapsed(banner: MoPubView) = Unit

    override fun onBannerCleared(banner: MoPubView) {
        manager.dispatchBannerCleared(
            AdAnalyticData(
                view = banner
            )
        )
    }

    /**
     * A load first records a bid response loss for this view, keyed by its integer id turned into
     * a string.
     */
    override fun onBannerLoaded(banner: MoPubView) {
        bidResponseController.responseLoss(
            BidResponseManager.AdInfo(
                adViewId = banner.id.toString(),
                adType = BidResponseManager.AdType.BANNER
            )
        )
        val tierName = AdUtils.getSecondaryTierName(banner)
        val maxCreativeId = AdUtils.getSecondaryCreativeId(banner)
        // Loaded reports use the secondary ad type's getName(), whereas shown and clicked use the
        // primary type's toString().
        manager.onBannerLoaded(
            AdAnalyticData(
                view = banner,
                adType = AdUtils.getSecondaryAdType(banner).getName(),
                tierName = tierName,
                adCreativeIdBundle = maxCreativeId
            )
        )
    }

    /**
     * A failed load also records the bid response loss, then reports the MoPub error code wrapped
     * in MoPubErrorInfo.
     */
    override fun onBannerFailed(banner: MoPubView, errorCode: MoPubErrorCode) {
        bidResponseController.responseLoss(
            BidResponseManager.AdInfo(
                adViewId = banner.id.toString(),
                adType = BidResponseManager.AdType.BANNER
            )
        )
        manager.dispatchBannerFailed(
            AdAnalyticData(
                view = banner,
                error = MoPubErrorInfo(errorCode)
            )
        )
    }

    override fun onBannerClicked(banner: MoPubView) {
        val tierName = AdUtils.getTierName(banner)
        val maxCreativeId = AdUtils.getCreativeId(banner)
        manager.onBannerClicked(
            AdAnalyticData(
                adType = AdUtils.getAdType(banner).toString(),
                view = banner,
                tierName = tierName,
                adCreativeIdBundle = maxCreativeId
            )
        )
    }

    override fun onBannerShown(banner: MoPubView) {
        val tierName = AdUtils.getTierName(banner)
        val maxCreativeId = AdUtils.getCreativeId(banner)
        manager.onBannerShown(
            AdAnalyticData(
                view = banner,
                adType = AdUtils.getAdType(banner).toString(),
                tierName = tierName,
                adCreativeIdBundle = maxCreativeId
            )
        )
    }

    override fun onBannerRequested(banner: MoPubView) {
        manager.dispatchBannerRequested(
            AdAnalyticData(
                view = banner
            )
        )
    }

    /**
     * Network-level events carry only the secondary ad type and tier, with no creative id.
     */
    override fun onBannerNetworkRequested(banner: MoPubView) {
        manager.dispatchBannerNetworkRequested(
            AdAnalyticData(
                view = banner,
                adType = AdUtils.getSecondaryAdType(banner).getName(),
                tierName = AdUtils.getSecondaryTierName(banner),
            )
        )
    }

    override fun onBannerNetworkTimed(banner: MoPubView) {
        manager.dispatchBannerNetworkTimed(
            AdAnalyticData(
                view = banner,
                adType = AdUtils.getSecondaryAdType(banner).getName(),
                tierName = AdUtils.getSecondaryTierName(banner)
            )
        )
    }

    /**
     * Unlike onBannerFailed, the raw MoPubErrorCode is passed here without wrapping.
     */
    override fun onBannerNetworkFailed(banner: MoPubView, errorCode: MoPubErrorCode) {
        manager.onBannerNetworkFailed(
            AdAnalyticData(
                view = banner,
                adType = AdUtils.getSecondaryAdType(banner).getName(),
                tierName = AdUtils.getSecondaryTierName(banner),
                error = errorCode,
            )
        )
    }

    /**
     * Geo edge events bypass AdAnalyticData and pass the raw AdUtils ad type, not its string form,
     * plus the nullable error text.
     */
    override fun onBannerGeoEdgeReported(banner: MoPubView, error: String?) {
        val tierName = AdUtils.getTierName(banner)
        val maxCreativeId = AdUtils.getCreativeId(banner)
        manager.dispatchBannerGeoEdgeReported(
            AdUtils.getAdType(banner),
            tierName,
            maxCreativeId,
            error
        )
    }

    /**
     * Same values as the reported case, routed to the blocked dispatch.
     */
    override fun onBannerGeoEdgeBlocked(banner: MoPubView, error: String?) {
        val tierName = AdUtils.getTierName(banner)
        val maxCreativeId = AdUtils.getCreativeId(banner)
        manager.dispatchBannerGeoEdgeBlocked(
            AdUtils.getAdType(banner),
            tierName,
            maxCreativeId,
            error
        )
    }

}
