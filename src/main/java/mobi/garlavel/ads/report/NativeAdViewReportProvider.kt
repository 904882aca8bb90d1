package mobi.garlavel.ads.report

import android.view.View
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The native ad view on screen, whose picture a report of the ad takes; a feed's ad page attaches
 * its view while it is selected.
 */
@Singleton
class NativeAdViewReportProvider @Inject constructor() {
    private var adView: WeakReference<View>? = null

    val view: View?
        get() = adView?.get()

    fun attach(view: View?) {
        adView = view?.let { WeakReference(it) }
    }

    fun detach() {
        adView = null
    }
}
