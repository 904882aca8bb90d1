/*
 * Holds the views of one native ad row and registers them with the Google Mobile Ads NativeAdView.
 * createAndFillViewHolder builds an instance and fills it from the inflated view.
 * fillFromResources first lets the base class find its views. Then, only when the root is a
 * NativeAdView, it looks up the main image and media views and assigns each view as an ad asset.
 */
package co.`milavia`.bricks.ads.admob_native.comment

import android.view.View
import android.widget.ImageView

import co.`milavia`.bricks.ads.miteza.nativead.holders.BaseNativeViewHolder
import co.`milavia`.bricks.ads.google.R

import com.common.models.NativeResourcesModelBuilder
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView

class GoogleNativeAdRecyclerHolder : BaseNativeViewHolder() {

    var nativeAdView: NativeAdView? = null
    var mainImageView: ImageView? = null
    var adMediaView: MediaView? = null

    companion object {
        fun createAndFillViewHolder(view: View, nativeResourcesModelBuilder: NativeResourcesModelBuilder): GoogleNativeAdRecyclerHolder {
            val adExpressViewHolder = GoogleNativeAdRecyclerHolder()
            adExpressViewHolder.fillFromResources(view, nativeResourcesModelBuilder)
            return adExpressViewHolder
        }
    }

    override fun fillFromResources(view: View, builder: NativeResourcesModelBuilder) {
        super.fillFromResources(view, builder)
        // A root of another type leaves all three fields null, and the renderer's setNativeAd call
        // is then skipped.
        val nativeAdView = view as? NativeAdView ?: return
        this.nativeAdView = nativeAdView
        mainImageView = view.findViewById(builder.mainImageId)
        adMediaView = view.findViewById(R.id.adMediaView)

        this.nativeAdView!!.apply {
            callToActionView = this@GoogleNativeAdRecyclerHolder.callToActionView
            iconView = iconImageView
            imageView = mainImageView
            headlineView = titleView
            bodyView = textView
            mediaView = adMediaView
        }

    }

}
