/*
 * Uses all of GarlaVelNativeAdsPlacer's behaviour unchanged, except for a different base ad view
 * type. Its ad view types therefore fall in their own range, so a renderer type of 3 maps to -84 +
 * 3 = -81 instead of -39. This keeps them from colliding with the parent placer's view types.
 */
package mobi.garlavel.comments.nativeads.nativeplacer

import com.miteza.webview.NativeAdViewBinder
import mobi.garlavel.ads.NativeAdFactory
import mobi.garlavel.ads.WatchdogNativeAdManager
import mobi.garlavel.ads.report.NativeReportListener
import mobi.garlavel.comments.nativeads.creators.NativeAdModelCreator
import mobi.garlavel.comments.nativeads.nativeplacer.helpers.NativeAdsPositioningHelper
import mobi.garlavel.comments.nativeads.nativeplacer.interactor.NativeAdsStreamInteractor
import mobi.garlavel.main.ad.NativeAdAnalytics
import javax.inject.Inject

class GarlaVelRepliesAdsPlacer<T> @Inject constructor(
    nativeAdsStreamInteractor: NativeAdsStreamInteractor,
    nativeAdFactory: NativeAdFactory,
    nativeAdAnalytics: NativeAdAnalytics,
    watchdogNativeAdManager: WatchdogNativeAdManager,
    nativeAdsPositioningHelper: NativeAdsPositioningHelper<T>,
    nativeAdModelCreator: NativeAdModelCreator<T>,
    nativeAdViewBinder: NativeAdViewBinder,
    recyclerAdsSettings: RecyclerAdsSettings,
    nativeReportListener: NativeReportListener
) : GarlaVelNativeAdsPlacer<T>(
    nativeAdsStreamInteractor,
    nativeAdFactory,
    nativeAdAnalytics,
    watchdogNativeAdManager,
    nativeAdsPositioningHelper,
    nativeAdModelCreator,
    nativeAdViewBinder,
    recyclerAdsSettings,
    nativeReportListener
) {

    /**
     * The parent reads this in getAdViewTypeForPosition, createViewHolder and isAdViewType, so all
     * three shift together to the replies range.
     */
    override fun provideBaseAdViewType() = DEFAULT_REPLIES_AD_TYPE

    private companion object {
        @Deprecated("")
        const val DEFAULT_REPLIES_AD_TYPE = -84
    }
}
