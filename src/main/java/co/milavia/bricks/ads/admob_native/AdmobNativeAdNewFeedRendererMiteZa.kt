/*
 * Turns off the keep-screen-on flag when a video ad is cleared. Unlike its parent, it does not
 * call super, so the ad view's children are left in place.
 */
package co.`milavia`.bricks.ads.admob_native

import android.view.View
import com.common.interfaces.IBaseNativeAd
import com.common.models.NativeResourcesModelBuilder

open class AdmobNativeAdNewFeedRendererMiteZa(
    nativeResourceBuilder: NativeResourcesModelBuilder
) : AdmobNativeAdRenderer(nativeResourceBuilder) {

    override fun onClear(view: View, nativeAd: IBaseNativeAd) {
        val nativeAdSafe = getAdmobNativeAd(nativeAd)
        if (hasVideo(nativeAdSafe)) {
            view.keepScreenOn = false
        }
    }

}
