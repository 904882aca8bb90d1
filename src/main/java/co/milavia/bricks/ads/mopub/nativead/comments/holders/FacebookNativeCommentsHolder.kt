package co.`milavia`.bricks.ads.mopub.nativead.comments.holders

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import co.`milavia`.bricks.ads.mopub.nativead.holders.BaseNativeViewHolder
import com.facebook.ads.MediaView
import com.mopub.nativeads.ViewBinder

/**
 * The views of a Facebook native ad in comments: the media view's container, the ad options
 * container, the ad's icon and its social text, found by the ids the renderer's builder puts in
 * the binder's extras (0 or a missing extra: no such view). The media view is made per ad.
 */
class FacebookNativeCommentsHolder private constructor() : BaseNativeViewHolder() {

    var mediaViewContainer: ViewGroup? = null
    var adOptionsView: ViewGroup? = null
    var adIconView: ImageView? = null
    var adSocialTextView: TextView? = null
    var mediaView: MediaView? = null

    override fun fillFromBinder(view: View, viewBinder: ViewBinder) {
        super.fillFromBinder(view, viewBinder)
        val extras = viewBinder.extras
        fun <V : View> find(key: String): V? = extras[key]?.takeIf { it != 0 }?.let { view.findViewById<V>(it) }
        mediaViewContainer = find("EXTRA_MEDIA_VIEW")
        adOptionsView = find("EXTRA_AD_OPTIONS_VIEW")
        adIconView = find("EXTRA_AD_ICON_VIEW")
        adSocialTextView = find("EXTRA_SOCIAL_VIEW")
    }

    companion object {
        @JvmStatic
        fun fromViewBinder(view: View, viewBinder: ViewBinder) =
            FacebookNativeCommentsHolder().also { it.fillFromBinder(view, viewBinder) }
    }
}
