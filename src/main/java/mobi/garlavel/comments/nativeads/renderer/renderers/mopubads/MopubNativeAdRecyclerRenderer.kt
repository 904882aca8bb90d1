/*
 * Renders MoPub static native ads in recycler rows on top of BaseNativeRenderer, loading images
 * with Glide. bind runs the base binding, then loads the main image with a placeholder, a
 * cross-fade, fit-center and rounded corners. The main image view is hidden when the ad has no
 * main image URL. Icons are circle-cropped, with the binder's default icon shown on error. onClear
 * cancels both Glide loads while the view's context is a live Activity, and the nested Builder
 * adds the main image id to the prepared binder.
 */
package mobi.garlavel.comments.nativeads.renderer.renderers.mopubads

import android.app.Activity
import android.view.View
import android.widget.ImageView
import co.`milavia`.bricks.ads.mopub.nativead.renderers.BaseNativeRenderer
import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.mopub.common.util.Dips
import com.mopub.nativeads.BaseNativeAd
import com.mopub.nativeads.MoPubAdRenderer
import com.mopub.nativeads.MoPubCustomEventNative
import com.mopub.nativeads.StaticNativeAd
import com.mopub.nativeads.ViewBinder
import mobi.garlavel.R
import mobi.garlavel.comments.nativeads.renderer.holders.mopubads.MopubNativeAdRecyclerHolder

class MopubNativeAdRecyclerRenderer(viewBinder: ViewBinder) :
        BaseNativeRenderer<StaticNativeAd, MopubNativeAdRecyclerHolder>(viewBinder) {

    private fun loadMainImage(viewHolderMopub: MopubNativeAdRecyclerHolder, nativeAd: StaticNativeAd) {
        // Layouts without a main image view skip main image loading entirely.
        val mainImageView = viewHolderMopub.mainImageView ?: return

        // Clearing first stops a recycled row from showing the previous ad's image while the new
        // one loads or after the view is hidden.
        mainImageView.setImageDrawable(null)
        // isNullOrBlank treats null, empty and whitespace-only URLs alike, so those ads collapse
        // the image view instead of showing the placeholder.
        if (nativeAd.mainImageUrl.isNullOrBlank()) {
            mainImageView.visibility = View.GONE
        } else {
            mainImageView.visibility = View.VISIBLE
            val drawableTransitionOptions = DrawableCrossFadeFactory.Builder()
                    .setCrossFadeEnabled(true)
                    .build()

            Glide.with(mainImageView)
                    .asBitmap()
                    .placeholder(R.drawable.native_mopub_ad_main_image_placeholder)
                    .transition(BitmapTransitionOptions.withCrossFade(drawableTransitionOptions))
                    .load(nativeAd.mainImageUrl)
                    .transform(FitCenter(), RoundedCorners(Dips.dipsToIntPixels(7f, mainImageView.context)))
                    .into(BitmapImageViewTarget(mainImageView))
        }
    }

    override fun bind(viewHolderMopub: MopubNativeAdRecyclerHolder, nativeAd: StaticNativeAd) {
        super.bind(viewHolderMopub, nativeAd)
        loadMainImage(viewHolderMopub, nativeAd)
    }

    override fun bindIcon(iconImageView: ImageView, iconImageUrl: String?) {
        // Blanking the icon before the load keeps a recycled view from briefly showing the
        // previous ad's icon.
        iconImageView.setImageDrawable(null)

        val requestOptions = RequestOptions()
                .circleCrop()
                .error(mViewBinder.defaultIconImageDrawableId)

        Glide.with(iconImageView.context)
                .asBitmap()
                .apply(requestOptions)
                .load(iconImageUrl)
                .transition(BitmapTransitionOptions.withCrossFade())
                .into(BitmapImageViewTarget(iconImageView))
    }

    override fun createViewHolder(view: View, binder: ViewBinder): MopubNativeAdRecyclerHolder {
        return MopubNativeAdRecyclerHolder.createAndFillViewHolder(view, binder)
    }

    override fun onClear(view: View, nativeAd: BaseNativeAd) {
        super.onClear(view, nativeAd)
        // Glide.with fails for a destroyed Activity, so clearing is skipped for destroyed
        // activities and for any context that is not an Activity.
        view.context.let {
            if (it !is Activity || it.isDestroyed)
                return
        }
        getViewHolder(view).apply {
            mainImageView?.let {
                Glide.with(view).clear(it)
            }
            iconImageView?.let {
                Glide.with(view).clear(it)
            }
        }
    }

    override fun supports(nativeAd: BaseNativeAd): Boolean {
        // Both checks must pass: the base renderer must support the ad, and its event native must
        // be a MoPubCustomEventNative.
        return super.supports(nativeAd) && nativeAd.eventNative is MoPubCustomEventNative
    }

    class Builder(basis: NativeRendererBuilder.BuilderBasis) : NativeRendererBuilder(basis) {
        override fun build(): MoPubAdRenderer<out BaseNativeAd> {
            // Adds the adMainImage view id to the binder prepared by the base builder.
            val build = prepareBinder()
                    .mainImageId(R.id.adMainImage)
                    .build()
            return MopubNativeAdRecyclerRenderer(build)
        }
    }
}
