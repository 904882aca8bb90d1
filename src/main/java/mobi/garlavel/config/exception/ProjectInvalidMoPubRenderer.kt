package mobi.garlavel.config.exception

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.mopub.nativeads.BaseNativeAd
import com.mopub.nativeads.MoPubAdRenderer

/**
 * The MoPub renderer of an ad source the project has none for: it supports no ad, so the ad
 * placer never hands it one to draw.
 */
class ProjectInvalidMoPubRenderer : MoPubAdRenderer<BaseNativeAd> {

    override fun createAdView(context: Context, parent: ViewGroup?): View =
        throw UnsupportedOperationException("ProjectInvalidMoPubRenderer")

    override fun renderAdView(view: View, ad: BaseNativeAd) {}

    override fun supports(nativeAd: BaseNativeAd) = false
}
