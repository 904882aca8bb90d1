package adsdk

import android.app.Application
import consent.GdprConsent
import io.reactivex.Observable

/**
 * The start of the ads' file cache (files up to [maxFileSizeMb] megabytes), after the first consent
 * value; [isUserAgentMatchFs] and [isDebugEnabled] are the cache's switches as the factory hands them.
 */
class FileCacheInitializer(
    val application: Application,
    gdprObservable: Observable<GdprConsent>,
    val isUserAgentMatchFs: Boolean,
    val isDebugEnabled: Boolean,
    val maxFileSizeMb: Int,
) : SdkStartInitializer(gdprObservable)
