package com.common.interfaces

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * Draws one kind of native ad: makes its view, fills the view from a loaded ad and hands the
 * view to the ad (prepare) and back (clear). supports tells which ads it draws.
 */
interface NativeAdRenderer<T : IBaseNativeAd> {
    fun createAdView(context: Context, parent: ViewGroup?): View

    fun renderAdView(view: View, ad: T)

    fun prepare(view: View, nativeAd: IBaseNativeAd)

    fun clear(view: View, nativeAd: IBaseNativeAd)

    fun supports(nativeAd: IBaseNativeAd): Boolean

    fun isDoubleNativeRenderer(): Boolean
}
