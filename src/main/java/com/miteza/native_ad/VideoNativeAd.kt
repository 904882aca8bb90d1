package com.miteza.native_ad

import android.view.View
import androidx.constraintlayout.widget.Group
import com.common.interfaces.IBaseNativeAd

/**
 * An in-house VAST (video) native ad: its assets, the extras its network hands the view, and the
 * player that renders the video into the ad view's media layout.
 */
abstract class VideoNativeAd : IBaseNativeAd {
    var title: String? = null
    var text: String? = null
    var callToAction: String? = null
    var mainImageUrl: String? = null
    var iconImageUrl: String? = null
    var privacyInformationIconImageUrl: String? = null
    var privacyInformationIconClickThroughUrl: String? = null
    var sponsored: String? = null
    val extras: MutableMap<String, Any> = HashMap()

    /**
     * Plays the video in [mediaLayout]; the call to action and the overlay group show over it,
     * [playDrawableId] is its play button, and [isKeepCallToAction] keeps the call to action
     * shown while it plays.
     */
    abstract fun render(
        mediaLayout: MediaLayout,
        callToActionView: View?,
        overlayGroup: Group?,
        playDrawableId: Int,
        isKeepCallToAction: Boolean
    )

    override fun prepare(view: View) {}

    override fun clear(view: View) {}
}
