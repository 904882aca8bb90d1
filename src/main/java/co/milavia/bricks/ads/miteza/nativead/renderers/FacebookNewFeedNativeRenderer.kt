package co.`milavia`.bricks.ads.miteza.nativead.renderers

import android.view.View
import com.common.interfaces.IBaseNativeAd
import com.common.models.NativeResourcesModelBuilder

/**
 * The Facebook renderer of the vertical (free-scroll) feed: as FacebookNativeRenderer, but the ad
 * stays on its view when the feed clears it, as the feed's other new-feed renderers do.
 */
class FacebookNewFeedNativeRenderer(nativeResourcesModelBuilder: NativeResourcesModelBuilder) :
    FacebookNativeRenderer(nativeResourcesModelBuilder) {

    override fun onClear(view: View, nativeAd: IBaseNativeAd) {}
}
