/*
 * Binds a loaded static native ad into a recycled comment row and releases its images when the row
 * is cleared. bind runs the base binding, then chooses between a static image and the MediaView,
 * and last hands the ad to the holder's NativeAdView. Images go through Glide: the main image
 * fades in over a placeholder, the icon is cropped to a circle, and onClear cancels both loads.
 */
package co.`milavia`.bricks.ads.admob_native.comment

import android.app.Activity
import android.view.View
import android.widget.ImageView

import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.ads.R
import co.`milavia`.bricks.ads.admob_native.AdmobStaticNativeAd
import co.`milavia`.bricks.ads.miteza.nativead.renderers.BaseNativeRenderer
import co.`milavia`.bricks.bitmaptransformations.AdImageCropTransformation

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.common.interfaces.IBaseNativeAd
import com.common.models.NativeResourcesModelBuilder
import com.miteza.utils.Dips

class GoogleNativeAdRecyclerRenderer(
    nativeResourcesModelBuilder: NativeResourcesModelBuilder,
) : BaseNativeRenderer<AdmobStaticNativeAd, GoogleNativeAdRecyclerHolder>(nativeResourcesModelBuilder) {

    companion object {}

    override fun createViewHolder(
        view: View,
        nativeResourcesModelBuilder: NativeResourcesModelBuilder,
    ): GoogleNativeAdRecyclerHolder {
        return GoogleNativeAdRecyclerHolder.createAndFillViewHolder(view, nativeResourcesModelBuilder)
    }

    /**
     * Only AdmobStaticNativeAd instances reach this renderer, which bind's parameter type relies
     * on.
     */
    override fun supports(nativeAd: IBaseNativeAd): Boolean = nativeAd is AdmobStaticNativeAd

    override fun bind(viewHolder: GoogleNativeAdRecyclerHolder, nativeAd: AdmobStaticNativeAd) {
        super.bind(viewHolder, nativeAd)
        bindMedia(viewHolder, nativeAd)
        // The ad is attached only after the asset views have content; a null SDK ad goes to
        // Assert.fail instead.
        val nativeGoogleAd = nativeAd.nativeAd
        if (nativeGoogleAd != null) {
            viewHolder.nativeAdView?.setNativeAd(nativeGoogleAd)
        } else {
            Assert.fail("NativeAd cannot be null")
        }
    }

    private fun bindMedia(viewHolder: GoogleNativeAdRecyclerHolder, nativeAd: AdmobStaticNativeAd) {
        // Without a main image view the method returns before touching the media view's
        // visibility.
        val voidableMainImageView = viewHolder.mainImageView ?: return
        val mediaView = viewHolder.adMediaView

        // A static image is shown only when media content exists and has no video
        if (nativeAd.nativeAd?.mediaContent != null && nativeAd.nativeAd?.mediaContent?.hasVideoContent() != true) {
            mediaView?.visibility = View.GONE
            voidableMainImageView.visibility = View.VISIBLE
            // With crossfade enabled, the placeholder fades out as the image fades in, instead of
            // the image drawing over it.
            val cft = DrawableCrossFadeFactory.Builder()
                .setCrossFadeEnabled(true)
                .build()
            // Transformations run in the listed order: fit into the view,
            // AdImageCropTransformation, then corners rounded by 7 dp converted to pixels for this
            // view's density.
            Glide.with(voidableMainImageView)
                .asDrawable()
                .placeholder(R.drawable.native_google_ad_main_image_placeholder)
                .transition(DrawableTransitionOptions.withCrossFade(cft))
                .load(nativeAd.nativeAd?.mediaContent?.mainImage)
                .transform(
                    FitCenter(),
                    AdImageCropTransformation(),
                    RoundedCorners(Dips.dipsToIntPixels(7f, voidableMainImageView.context))
                )
                .into(DrawableImageViewTarget(voidableMainImageView))
            return
        }

        // Reached when mediaContent is null or holds video, so the MediaView shows the content
        // instead.
        voidableMainImageView.visibility = View.GONE
        mediaView?.visibility = View.VISIBLE
    }

    override fun bindIcon(iconImageView: ImageView?, iconImageUrl: String?) {
        if (iconImageView == null) {
            return
        }
        // Clearing first stops a recycled row from showing the previous ad's icon while the new
        // one loads.
        iconImageView.setImageBitmap(null)
        // A null or failing URL ends in the builder's default icon drawable, set here as Glide's
        // error image.
        Glide.with(iconImageView.context)
            .asBitmap()
            .transition(BitmapTransitionOptions.withCrossFade())
            .load(iconImageUrl)
            .apply(RequestOptions()
                .circleCrop()
                .error(nativeResourcesModelBuilder.defaultIconImageDrawableId)
            )
            .into(BitmapImageViewTarget(iconImageView))
    }

    override fun onClear(view: View, nativeAd: IBaseNativeAd) {
        super.onClear(view, nativeAd)
        // Glide rejects requests tied to a destroyed Activity, so clearing is skipped then. It is
        // also skipped when the view's context is not an Activity.
        val activity = view.context as? Activity ?: return
        if (activity.isDestroyed) return
        val voidableViewHolder = getViewHolder(view)
        voidableViewHolder.mainImageView?.let { Glide.with(view).clear(it) }
        voidableViewHolder.iconImageView?.let { Glide.with(view).clear(it) }
    }

}
