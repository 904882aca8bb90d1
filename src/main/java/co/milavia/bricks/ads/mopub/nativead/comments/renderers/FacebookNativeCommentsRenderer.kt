/*
 * Renders Facebook static native ads inside comment lists on top of BaseNativeRenderer. The
 * Builder stores four view ids as ViewBinder extras, createViewHolder turns the binder into a
 * FacebookNativeCommentsHolder, and bind adds the social context text to the base binding.
 * onPrepare fills the holder with a new MediaView, sizes its container from the cover image, adds
 * the AdChoices icon and loads the round icon before registering the view for interaction. onClear
 * undoes this and moves MediaView destruction to the io scheduler.
 */
package co.`milavia`.bricks.ads.mopub.nativead.comments.renderers

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout

import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.ads.mopub.nativead.comments.holders.FacebookNativeCommentsHolder
import co.`milavia`.bricks.ads.mopub.nativead.renderers.BaseNativeRenderer
import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.rx.threads.AdsSchedulers

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.mopub.nativeads.BaseNativeAd
import com.mopub.nativeads.FacebookStaticNativeAd
import com.mopub.nativeads.ViewBinder

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * FacebookNativeCommentsRenderer renders Facebook static native ads in comments.
 */
class FacebookNativeCommentsRenderer(viewBinder: ViewBinder) :
    BaseNativeRenderer<FacebookStaticNativeAd, FacebookNativeCommentsHolder>(viewBinder) {

    /**
     * Sets the text only when the extra is a String and the view exists; otherwise the view keeps
     * its current text.
     */
    private fun bindAdSocialText(adSocialTextView: TextView?, adSocialTextString: Any?) {
        if (adSocialTextString is String && adSocialTextView != null) {
            adSocialTextView.text = adSocialTextString
        }
    }

    private fun bindIcon(iconUrl: String, iconView: ImageView?) {
        if (iconView == null) {
            return
        }
        // Clears the old bitmap first so a reused view shows nothing from the previous ad while
        // the new icon loads; a failed load shows the binder's default icon.
        iconView.setImageBitmap(null)
        Glide.with(iconView)
            .asBitmap()
            .transition(BitmapTransitionOptions.withCrossFade())
            .load(iconUrl)
            .apply(RequestOptions()
                .circleCrop()
                .error(mViewBinder.defaultIconImageDrawableId))
            .into(BitmapImageViewTarget(iconView))
    }

    private fun getFacebookNativeAd(nativeAd: BaseNativeAd): NativeAd? {
        return if (nativeAd is FacebookStaticNativeAd) {
            nativeAd.nativeAd
        } else {
            // Reports the mismatch and returns null: onPrepare then stops, while onClear skips
            // unregistering and still goes on to clear the holder.
            Assert.fail("FacebookRenderer have to work with FacebookStaticNativeAd only")
            null
        }
    }

    private fun isVideoAd(ad: NativeAd?): Boolean {
        return ad != null && ad.adCreativeType == NativeAd.AdCreativeType.VIDEO
    }

    override fun onClear(view: View, nativeAd: BaseNativeAd) {
        val facebookNativeAd = getFacebookNativeAd(nativeAd)
        facebookNativeAd?.unregisterView()
        // video ads keep the screen on only while shown
        if (isVideoAd(facebookNativeAd)) {
            view.keepScreenOn = false
        }
        val holder = getViewHolder(view) as FacebookNativeCommentsHolder
        val context = view.context
        // The else branch parses as null ?: return, so a non-Activity context ends onClear here,
        // after unregistering but before the media view is removed.
        val activity = if (context is Activity) context else null ?: return
        val mediaView = holder.mediaView
        holder.mediaView = null
        holder.mediaViewContainer?.run {
            removeView(mediaView)
        }
        // Destroys the detached MediaView on the io scheduler; any error is reported through
        // Assert.fail and then swallowed so the stream completes.
        Completable.fromRunnable { mediaView?.destroy() }
            .subscribeOn(AdsSchedulers.io)
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorComplete { t ->
                Assert.fail("Error during destroying facebook native view in comments", t)
                true
            }
            .subscribe()
        // Glide.with rejects views whose activity is destroyed, so the icon request is cleared
        // only while the activity is alive.
        if (activity.isDestroyed) {
            return
        }

        val iconView = holder.adIconView
        if (iconView != null) {
            Glide.with(iconView).clear(iconView)
        }
    }

    override fun onPrepare(view: View, nativeAd: BaseNativeAd) {
        val facebookNativeAd = getFacebookNativeAd(nativeAd)
                ?: return
        // video ads keep the screen on while shown
        if (isVideoAd(facebookNativeAd)) {
            view.keepScreenOn = true
        }
        val holder = getViewHolder(view) as FacebookNativeCommentsHolder
        val clickableViews: MutableList<View?> = mutableListOf(
                holder.titleView,
                holder.textView,
                holder.adIconView,
                holder.callToActionView,
                holder.adSocialTextView
        )
        val mediaViewContainer = holder.mediaViewContainer
        // Drops any media view left from a previous bind before adding the fresh one, which
        // onClear later detaches and destroys.
        mediaViewContainer?.removeAllViews()
        val mediaView = MediaView(view.context)
        holder.mediaView = mediaView
        mediaViewContainer?.addView(mediaView)
        facebookNativeAd.adCoverImage?.let { adsImage ->
            val layoutParams = mediaViewContainer
                    ?.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.let {
                val height = adsImage.height
                val width = adsImage.width
                // Taller images are shown square; others keep their own ratio, e.g. 1200 wide by
                // 628 high gives H,1200:628. The cast above requires the container to sit in a
                // ConstraintLayout.
                it.dimensionRatio = if (height.toFloat() / width > 1) {
                    "H,1:1"
                } else {
                    "H,$width:$height"
                }
            }
        }

        // The media view is added only now because it is created after the list is built.
        clickableViews += mediaView

        // handle AdChoice icon click
        val mAdOptionsContainer = holder.adOptionsView
        mAdOptionsContainer?.removeAllViews()
        // AdOptionsView takes the NativeAdLayout found by searching the item view for that class.
        val nativeAdLayout = ViewUtils.findViewWithClass(NativeAdLayout::class.java, view)
        val adChoicesView = AdOptionsView(mAdOptionsContainer?.context, facebookNativeAd, nativeAdLayout)
        adChoicesView.setSingleIcon(true)
        mAdOptionsContainer?.addView(adChoicesView)

        facebookNativeAd.adIcon?.run {
            url?.let { bindIcon(it, holder.adIconView) }
        }

        // Registration comes last, once the media view and every clickable view are in place;
        // onClear reverses it with unregisterView.
        facebookNativeAd.registerViewForInteraction(view, mediaView, clickableViews)
    }

    override fun supports(nativeAd: BaseNativeAd): Boolean {
        return nativeAd is FacebookStaticNativeAd
    }

    /**
     * Reads the socialContextForAd extra after the base binding; values that are not strings are
     * ignored.
     */
    override fun bind(viewHolder: FacebookNativeCommentsHolder, nativeAd: FacebookStaticNativeAd) {
        super.bind(viewHolder, nativeAd)
        bindAdSocialText(viewHolder.adSocialTextView, nativeAd.getExtra("socialContextForAd"))
    }

    override fun createViewHolder(view: View, binder: ViewBinder): FacebookNativeCommentsHolder {
        return FacebookNativeCommentsHolder.fromViewBinder(view, binder)
    }

    /**
     * Each id defaults to 0 until the provider sets it; prepareBinder copies all four into the
     * binder under fixed extra keys.
     */
    class Builder(basis: NativeRendererBuilder.BuilderBasis?) : NativeRendererBuilder(basis) {
        @IdRes
        var adIconViewId = 0
        @IdRes
        var mediaViewId = 0
        @IdRes
        var adOptionsViewId = 0
        @IdRes
        var adSocialId = 0

        override fun prepareBinder(): ViewBinder.Builder {
            return super.prepareBinder()
                .addExtra("EXTRA_MEDIA_VIEW", mediaViewId)
                .addExtra("EXTRA_AD_OPTIONS_VIEW", adOptionsViewId)
                .addExtra("EXTRA_AD_ICON_VIEW", adIconViewId)
                .addExtra("EXTRA_SOCIAL_VIEW", adSocialId)
        }

        override fun build(): FacebookNativeCommentsRenderer {
            val binder = prepareBinder().build()
            return FacebookNativeCommentsRenderer(binder)
        }
    }
}
