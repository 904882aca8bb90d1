package mobi.garlavel.gallery.items.controllers.nativead

import co.`milavia`.bricks.ads.NativeAdManagerBase
import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.di.scope.GalleryScope

/**
 * While the "remove ads in feed" feature is on, the native ads the user reaches after the first
 * ones the feature lets through are rendered again, as the stub that offers to remove ads.
 */
@GalleryScope
class GalleryAdsReplacer @Inject constructor(featuresHelper: GarlaVelAppFeaturesHelper) {

    private val isReplacingOff = RemoveAdsInFeedCheck(featuresHelper)
    private val skipBeforeRemove = SkipBeforeRemoveProvider(featuresHelper)
    private var adsReached = 0

    fun replaceNativeAdWithStubs(position: Int, nativeAdManager: NativeAdManagerBase?) {
        if (nativeAdManager == null || isReplacingOff()) {
            return
        }
        if (!nativeAdManager.isAdPosition(nativeAdManager.getOriginalPosition(position))) {
            return
        }
        adsReached++
        if (adsReached > skipBeforeRemove()) {
            nativeAdManager.invalidateAd(position)
        }
    }
}
