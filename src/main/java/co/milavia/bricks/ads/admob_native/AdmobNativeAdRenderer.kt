/*
 * Binds Google native ads, wrapped as AdmobStaticNativeAd, to views held by an
 * AdmobNativeViewHolder. onPrepare turns the screen-on flag on for video ads, and onClear turns it
 * off and empties the NativeAdView. bind fills the shared fields through the base renderer, shows
 * or hides the rating, and then hands the ad to the NativeAdView. Other ad types are rejected by
 * supports, and getAdmobNativeAd reports them through Assert.fail.
 */
package co.`milavia`.bricks.ads.admob_native

import android.view.View
import android.widget.ImageView
import androidx.annotation.CallSuper
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.ads.miteza.nativead.renderers.BaseNativeRenderer
import com.common.interfaces.IBaseNativeAd
import com.common.models.NativeResourcesModelBuilder
import com.miteza.native_ad.StaticNativeAd

open class AdmobNativeAdRenderer(nativeResourceBuilder: NativeResourcesModelBuilder) :
    BaseNativeRenderer<AdmobStaticNativeAd, AdmobNativeViewHolder>(nativeResourceBuilder) {

    /**
     * A rating above zero shows the bar and its description. Otherwise the bar is GONE but the
     * description is only INVISIBLE, so it still takes up space. For example, a null starRating
     * becomes 0.0f and takes the else branch.
     */
    private fun bindRating(viewHolder: AdmobNativeViewHolder, nativeAd: StaticNativeAd) {
        var visibility = View.GONE
        val rating = nativeAd.starRating?.toFloat() ?: 0.0f
        if (rating > 0.0f) {
            visibility = View.VISIBLE
            viewHolder.ratingBar.apply {
                this.visibility = visibility
                this.rating = rating
            }
        } else {
            viewHolder.ratingBar.visibility = visibility
            visibility = View.INVISIBLE
        }
        viewHolder.ratingDescription?.visibility = visibility
    }

    @CallSuper
    override fun bind(viewHolder: AdmobNativeViewHolder, adNative: AdmobStaticNativeAd) {
        // The base bind runs first so the shared asset views are filled before the rating and the
        // ad are attached.
        super.bind(viewHolder, adNative)
        bindRating(viewHolder, adNative)

        // override views
        val googleNativeAd = adNative.nativeAd
        if (googleNativeAd != null) {
            // The asset views were already registered on nativeAdView in
            // AdmobNativeViewHolder.fillFromResources, so this call links the ad to them.
            viewHolder.nativeAdView.setNativeAd(googleNativeAd)
        } else {
            Assert.fail("NativeAd cannot be null")
        }

        // Only a first child of the media view that is an ImageView gets adjustViewBounds. A null
        // child or any other view type is left as it is.
        val mainImage = viewHolder.nativeAdView.mediaView?.getChildAt(0)
        if (mainImage == null || mainImage is ImageView) {
            (mainImage as? ImageView)?.adjustViewBounds = true
            mainImage?.invalidate()
        }
    }

    /**
     * Returns null after Assert.fail for any other ad type, which is why hasVideo and onPrepare
     * accept null.
     */
    fun getAdmobNativeAd(nativeAd: IBaseNativeAd): AdmobStaticNativeAd? {
        return if (nativeAd is AdmobStaticNativeAd) {
            nativeAd
        } else {
            Assert.fail("AdmobNativeAdRenderer have to work with NativeAdmobRepository.GoogleStaticNativeAd only")
            null
        }
    }

    @CallSuper
    override fun onClear(view: View, nativeAd: IBaseNativeAd) {
        val nativeAdSafe = getAdmobNativeAd(nativeAd)
        // Undoes the keepScreenOn that onPrepare set for video ads.
        if (hasVideo(nativeAdSafe)) {
            view.keepScreenOn = false
        }

        // clear views
        getViewHolder(view).nativeAdView.removeAllViews()
    }

    @CallSuper
    override fun onPrepare(view: View, nativeAd: IBaseNativeAd) {
        super.onPrepare(view, nativeAd)
        val nativeAdSafe = getAdmobNativeAd(nativeAd)
        // When the cast fails, the null makes this false, so the flag stays unchanged.
        if (nativeAdSafe?.let { hasVideo(it) } == true) {
            view.keepScreenOn = true
        }
    }

    @CallSuper
    override fun createViewHolder(
        view: View,
        nativeResourceBuilder: NativeResourcesModelBuilder
    ): AdmobNativeViewHolder {
        return AdmobNativeViewHolder.fromViewBinder(view, nativeResourceBuilder)
    }

    protected fun hasVideo(googleNativeAd: AdmobStaticNativeAd?): Boolean {
        // Any null along the chain (wrapper, Google ad or media content) gives false.
        return googleNativeAd?.nativeAd?.mediaContent?.hasVideoContent() ?: false
    }

    /**
     * Uses the same type check as getAdmobNativeAd.
     */
    override fun supports(nativeAd: IBaseNativeAd): Boolean {
        return nativeAd is AdmobStaticNativeAd
    }
}
