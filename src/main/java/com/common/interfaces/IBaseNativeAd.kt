package com.common.interfaces

import android.view.View

/**
 * A loaded native ad of any network, as the renderers see it. The renderer hands the ad its view
 * when the view is shown (prepare), so the ad can track impressions and clicks on it, and takes
 * it back when the view is recycled (clear).
 */
interface IBaseNativeAd {
    fun prepare(view: View)

    fun clear(view: View)
}
