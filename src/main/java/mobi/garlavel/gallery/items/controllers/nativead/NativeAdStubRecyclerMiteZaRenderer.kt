/*
 * Native ad renderer for stub ads that inflates a fixed stub layout itself and fills an anonymous
 * view holder from the resource model.
 */
package mobi.garlavel.gallery.items.controllers.nativead

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.`milavia`.bricks.ads.miteza.nativead.holders.BaseNativeViewHolder
import co.`milavia`.bricks.ads.miteza.nativead.renderers.BaseNativeRenderer

import com.common.interfaces.IBaseNativeAd
import com.common.models.NativeResourcesModelBuilder
import com.miteza.native_ad.StubNativeBaseAd

import mobi.garlavel.R

class NativeAdStubRecyclerMiteZaRenderer(nativeResourcesModelBuilder: NativeResourcesModelBuilder) :
    BaseNativeRenderer<StubNativeBaseAd, BaseNativeViewHolder>(nativeResourcesModelBuilder) {

    override fun createAdView(context: Context, parent: ViewGroup?): View {
        // Passing parent with attachToRoot false gives the view the parent's layout params without
        // adding it; parent may be null.
        return LayoutInflater.from(context).inflate(R.layout.stub_native_ad_layout, parent, false)
    }

    override fun createViewHolder(
        view: View,
        nativeResourcesModelBuilder: NativeResourcesModelBuilder
    ): BaseNativeViewHolder {
        // The anonymous holder fills itself from the view in its init block, so it is ready when
        // returned.
        return object : BaseNativeViewHolder() {
            init {
                fillFromResources(view, nativeResourcesModelBuilder)
            }
        }
    }

    /**
     * Only stub ads are accepted; every other ad type yields false.
     */
    override fun supports(nativeAd: IBaseNativeAd): Boolean {
        return nativeAd is StubNativeBaseAd
    }
}
