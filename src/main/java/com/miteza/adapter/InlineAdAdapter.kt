/*
 * Builds the banner's InHouseBaseAd by reflection and counts one impression per tracking setup.
 * setupVisibilityTracker reports it at once for an ad that asks to be tracked on load. Otherwise
 * it registers a pre-draw listener that reports it on the first frame in which the view is
 * visible, then removes itself. doInvalidate stops that tracking before invalidating the ad.
 */
package com.miteza.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import com.miteza.base_ad.InHouseBaseAd
import com.miteza.base_ad.MiteZaAd
import com.miteza.view.OnLoadTrackable
import com.miteza.view.baseAd.AdData

/**
 * Adapter of a banner ad: builds the [InHouseBaseAd] named by [adapterName] and counts its
 * impression when its view is first seen on screen (or at once, for ads that are
 * [OnLoadTrackable]).
 */
class InlineAdAdapter(
    context: Context,
    adapterName: String,
    adData: AdData
) : AdAdapter(context, adData) {

    /**
     * Set together and cleared together, so stopVisibilityTracking removes the listener from the
     * same view it was added to.
     */
    private var visibilityListener: ViewTreeObserver.OnPreDrawListener? = null
    private var trackedView: View? = null

    init {
        // A class that is missing or is not an InHouseBaseAd makes this constructor throw.
        // isAccessible lets a non-public no-arg constructor be used.
        val baseAd = Class.forName(adapterName).asSubclass(InHouseBaseAd::class.java)
            .getDeclaredConstructor()
            .apply { isAccessible = true }
            .newInstance()
        baseAd.tierName = adData.tierName
        currentAd = baseAd
    }

    override val timeoutDelayMilliseconds: Long = DEFAULT_BANNER_TIMEOUT_DELAY

    override fun doInvalidate() {
        stopVisibilityTracking()
        currentAd?.onInvalidate()
    }

    override fun setupVisibilityTracker(miteZaAd: MiteZaAd, adView: View) {
        // Drops the listener of an earlier call, so a view set up twice cannot report two
        // impressions.
        stopVisibilityTracking()
        val ad = currentAd
        if (ad is OnLoadTrackable && ad.isNeedTrackOnLoad()) {
            innerInteractionListener.onAdImpression()
            return
        }
        val listener = ViewTreeObserver.OnPreDrawListener {
            if (isVisibleOnScreen(adView)) {
                stopVisibilityTracking()
                innerInteractionListener.onAdImpression()
            }
            // Returning true lets the frame draw; until the view is seen, the listener stays
            // registered.
            true
        }
        trackedView = adView
        visibilityListener = listener
        adView.viewTreeObserver.addOnPreDrawListener(listener)
    }

    private fun stopVisibilityTracking() {
        val view = trackedView
        val listener = visibilityListener
        if (view != null && listener != null) {
            view.viewTreeObserver.removeOnPreDrawListener(listener)
        }
        trackedView = null
        visibilityListener = null
    }

    /**
     * getGlobalVisibleRect is true when any part of the view is on screen, so a partly visible
     * banner counts.
     */
    private fun isVisibleOnScreen(view: View): Boolean =
        view.isShown && view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(Rect())

    companion object {
        // 10 000 ms, that is 10 seconds.
        const val DEFAULT_BANNER_TIMEOUT_DELAY: Long = 10_000
    }
}
