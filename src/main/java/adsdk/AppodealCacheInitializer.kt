package adsdk

import android.app.Application
import consent.GdprConsent
import io.reactivex.Observable

/**
 * The start of the Appodeal ad cache with its hard limits (the cache's size and how many ads it
 * keeps), after the first consent value; the CCPA string applies when [isCcpaApplicable] and the
 * consent asks for it.
 */
class AppodealCacheInitializer(
    val application: Application,
    gdprObservable: Observable<GdprConsent>,
    val hardMaxCacheSize: Int,
    val hardMaxRetainCount: Int,
    val isCcpaApplicable: Boolean,
) : SdkStartInitializer(gdprObservable) {

    /** Whether the CCPA privacy string was to be passed on with the consent the cache started with. */
    val isCcpaApplied: Boolean
        get() = isCcpaApplicable && appliedConsent?.shouldApplyCcpa() == true
}
