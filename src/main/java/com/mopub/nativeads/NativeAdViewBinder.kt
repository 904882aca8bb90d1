/*
 * Keeps a two-way link between ads and the views showing them, so an ad is bound to at most one
 * view and a view shows at most one ad. viewsByAd holds views through weak references, and
 * adsByView is a WeakHashMap keyed by view, so neither map keeps a view alive. bindAdView clears
 * both sides before binding; clearNativeAdView and removeViewByAd undo a binding starting from the
 * view or from the ad.
 */
package com.mopub.nativeads

import android.view.View

import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle

import com.mopub.nativeads.garlavel.AdBaseItem

import java.lang.ref.WeakReference
import java.util.WeakHashMap

class NativeAdViewBinder {
    var lifecycle: Lifecycle? = null

    private val viewsByAd = linkedMapOf<AdBaseItem, WeakReference<View>>()
    private val adsByView = WeakHashMap<View, AdBaseItem>()

    private fun View.registerBinding(nativeAd: AdBaseItem) {
        viewsByAd[nativeAd] = WeakReference(this)
        adsByView[this] = nativeAd
        nativeAd.ad.prepare(this)
    }

    fun bindAdView(nativeAd: AdBaseItem, adView: View) {
        nativeAd.ad.baseNativeAd?.setLifecycle(lifecycle)
        // Null when the ad was never bound or its view was collected.
        val oldAdView = viewsByAd[nativeAd]?.get()

        if (adView != oldAdView) {
            // Unbinds this ad from its old view and unbinds whatever ad the new view showed
            // before.
            clearNativeAdView(oldAdView)
            clearNativeAdView(adView)
            // Set again because clearing the old view called removeLifecycle on this same ad.
            nativeAd.ad.baseNativeAd?.setLifecycle(lifecycle)
            adView.registerBinding(nativeAd)
            nativeAd.ad.renderAdView(adView)
        }
    }

    fun clear() {
        viewsByAd.clear()
        adsByView.clear()
    }

    fun clearNativeAdView(view: View?) {
        view ?: return

        adsByView.remove(view)?.let { nativeAd ->
            nativeAd.ad.baseNativeAd?.removeLifecycle()
            nativeAd.ad.clear(view)
            viewsByAd.remove(nativeAd)
        }
    }

    @LayoutRes
    fun getViewTypeByNativeAd(nativeAd: AdBaseItem): Int {
        return nativeAd.rendererAdType
    }

    fun removeViewByAd(nativeAd: AdBaseItem) {
        nativeAd.ad.baseNativeAd?.removeLifecycle()
        val weakAdView = viewsByAd.remove(nativeAd)
        // If the view was already collected, the ad entry is still removed but clear is not
        // called.
        val adView = weakAdView?.get() ?: return
        nativeAd.ad.clear(adView)
        adsByView.remove(adView)
    }
}
