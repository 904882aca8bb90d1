/*
 * Renders stub native ads. It accepts only StubNativeBaseAd instances and inflates
 * stub_native_ad_layout for them. The inflated view is wrapped in an anonymous
 * BaseNativeViewHolder with no extra fields. A nested Builder creates the renderer from a prepared
 * binder, as the constructor comment asks.
 */
package mobi.garlavel.comments.nativeads.renderer.renderers.mopubads

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.`milavia`.bricks.ads.mopub.nativead.holders.BaseNativeViewHolder
import co.`milavia`.bricks.ads.mopub.nativead.renderers.BaseNativeRenderer
import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import com.mopub.nativeads.BaseNativeAd
import com.mopub.nativeads.MoPubAdRenderer
import com.mopub.nativeads.ViewBinder
import com.mopub.nativeads.garlavel.StubNativeBaseAd
import mobi.garlavel.R

class NativeAdStubRecyclerMoPubRenderer
/**
 * You should not instantiate this class directly. Instead, use
 * NativeAdStubRecyclerMoPubRenderer.Builder.
 */
(viewBinder: ViewBinder) : BaseNativeRenderer<StubNativeBaseAd, BaseNativeViewHolder>(viewBinder) {

    override fun createAdView(context: Context, parent: ViewGroup?): View {
        // Passing false applies the parent's layout params but leaves attaching the view to the
        // caller.
        return LayoutInflater.from(context).inflate(R.layout.stub_native_ad_layout, parent, false)
    }

    override fun createViewHolder(view: View, binder: ViewBinder): BaseNativeViewHolder {
        return object : BaseNativeViewHolder(view, binder) {}
    }

    override fun supports(nativeAd: BaseNativeAd): Boolean {
        // Unlike the MoPub renderer, this does not call super.supports, so the type check alone
        // decides.
        return nativeAd is StubNativeBaseAd
    }

    class Builder(basis: NativeRendererBuilder.BuilderBasis) : NativeRendererBuilder(basis) {
        override fun build(): MoPubAdRenderer<out BaseNativeAd> {
            // Uses the prepared binder unchanged, with no main image id added.
            return NativeAdStubRecyclerMoPubRenderer(prepareBinder().build())
        }
    }
}
