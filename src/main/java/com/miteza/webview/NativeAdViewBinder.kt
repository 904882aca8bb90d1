package com.miteza.webview

import android.view.View
import androidx.lifecycle.Lifecycle
import com.common.interfaces.DoubleAdBaseItem
import com.common.interfaces.IBaseNativeAd
import com.common.interfaces.NativeAdRenderer
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import javax.inject.Inject

/**
 * Binds the in-house ads a list placer shows to their views: each view holds one ad and each ad
 * one view. The ad's renderer fills the view and hands it to the ad (prepare), and takes it back
 * (clear) when the view shows another ad or the ad is removed.
 */
class NativeAdViewBinder @Inject constructor() {
    var lifecycle: Lifecycle? = null

    private val viewsByAd = linkedMapOf<DoubleAdBaseItem, WeakReference<View>>()
    private val adsByView = WeakHashMap<View, DoubleAdBaseItem>()

    fun bindAdView(nativeAd: DoubleAdBaseItem, adView: View) {
        val oldAdView = viewsByAd[nativeAd]?.get()
        if (adView != oldAdView) {
            clearNativeAdView(oldAdView)
            clearNativeAdView(adView)
            viewsByAd[nativeAd] = WeakReference(adView)
            adsByView[adView] = nativeAd
            val item = nativeAd.primaryAdBaseItem
            @Suppress("UNCHECKED_CAST")
            (item.renderer as NativeAdRenderer<IBaseNativeAd>).renderAdView(adView, item.ad.baseNativeAd)
            item.renderer.prepare(adView, item.ad.baseNativeAd)
        }
    }

    fun clearNativeAdView(view: View?) {
        view ?: return
        adsByView.remove(view)?.let { nativeAd ->
            nativeAd.clear(view)
            viewsByAd.remove(nativeAd)
        }
    }

    fun removeViewByAd(nativeAd: DoubleAdBaseItem) {
        val adView = viewsByAd.remove(nativeAd)?.get() ?: return
        nativeAd.clear(adView)
        adsByView.remove(adView)
    }

    private fun DoubleAdBaseItem.clear(view: View) =
        primaryAdBaseItem.renderer.clear(view, primaryAdBaseItem.ad.baseNativeAd)
}
