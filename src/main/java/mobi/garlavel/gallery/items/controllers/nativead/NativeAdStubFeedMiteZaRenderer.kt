/*
 * Native ad renderer that handles only stub ads, creating view holders filled from the resource
 * model.
 */
package mobi.garlavel.gallery.items.controllers.nativead

import android.view.View

import co.`milavia`.bricks.ads.miteza.nativead.holders.BaseNativeViewHolder
import co.`milavia`.bricks.ads.miteza.nativead.renderers.BaseNativeRenderer

import com.common.interfaces.IBaseNativeAd
import com.common.models.NativeResourcesModelBuilder
import com.miteza.native_ad.StubNativeBaseAd

class NativeAdStubFeedMiteZaRenderer(nativeResourcesModelBuilder: NativeResourcesModelBuilder) :
    BaseNativeRenderer<StubNativeBaseAd, BaseNativeViewHolder>(nativeResourcesModelBuilder) {

    override fun createViewHolder(
        view: View,
        nativeResourcesModelBuilder: NativeResourcesModelBuilder
    ): BaseNativeViewHolder {
        return StubViewHolder.Factory.createViewHolder(view, nativeResourcesModelBuilder)
    }

    /**
     * The private constructor forces creation through Factory, which fills each new holder from
     * the view and resource model right after construction, so no holder is handed out empty.
     */
    private class StubViewHolder private constructor() : BaseNativeViewHolder() {
        internal object Factory {
            fun createViewHolder(
                view: View,
                nativeResourcesModelBuilder: NativeResourcesModelBuilder
            ): BaseNativeViewHolder {
                return StubViewHolder().also { holder ->
                    holder.fillFromResources(view, nativeResourcesModelBuilder)
                }
            }
        }
    }

    /**
     * A plain type check: any ad that is not a stub ad is reported as unsupported.
     */
    override fun supports(nativeAd: IBaseNativeAd): Boolean {
        return nativeAd is StubNativeBaseAd
    }
}
