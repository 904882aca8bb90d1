package com.miteza.native_ad

import android.view.View
import com.common.interfaces.IBaseNativeAd

/**
 * A native ad made of plain assets (texts, image urls, rating) that the base renderer binds.
 * A network's ad that tracks its own view overrides prepare and clear; the plain ad has nothing
 * to register.
 */
abstract class StaticNativeAd : IBaseNativeAd {
    var title: String? = null
    var text: String? = null
    var callToAction: String? = null
    var iconImageUrl: String? = null
    var starRating: Double? = null

    override fun prepare(view: View) {}

    override fun clear(view: View) {}
}
