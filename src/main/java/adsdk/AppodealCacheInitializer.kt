package adsdk

import android.app.Application
import consent.GdprConsent
import io.reactivex.Observable

/**
 * The start of the Appodeal ad cache after the first consent value, with its hard limits (the
 * cache's size and how many ads it keeps) and the CCPA flag as the factory hands them.
 */
class AppodealCacheInitializer(
    val application: Application,
    gdprObservable: Observable<GdprConsent>,
    val hardMaxCacheSize: Int,
    val hardMaxRetainCount: Int,
    val isCcpaApplicable: Boolean,
) : SdkStartInitializer(gdprObservable)
