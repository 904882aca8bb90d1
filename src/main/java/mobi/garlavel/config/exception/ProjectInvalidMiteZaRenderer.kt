package mobi.garlavel.config.exception

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.common.interfaces.IBaseNativeAd
import com.common.interfaces.NativeAdRenderer

/**
 * The renderer of an ad source the project has none for: it supports no ad, so the registry never
 * hands it one to draw.
 */
class ProjectInvalidMiteZaRenderer : NativeAdRenderer<IBaseNativeAd> {

    override fun createAdView(context: Context, parent: ViewGroup?): View =
        throw UnsupportedOperationException("ProjectInvalidMiteZaRenderer")

    override fun renderAdView(view: View, ad: IBaseNativeAd) {}

    override fun prepare(view: View, nativeAd: IBaseNativeAd) {}

    override fun clear(view: View, nativeAd: IBaseNativeAd) {}

    override fun supports(nativeAd: IBaseNativeAd) = false

    override fun isDoubleNativeRenderer() = false
}
