package adsdk

import android.app.Application
import consent.GdprConsent
import io.reactivex.Observable

/** The start of the project's primary ad SDK, after the first consent value. */
class SdkInitializer(
    val application: Application,
    gdprObservable: Observable<GdprConsent>,
) : SdkStartInitializer(gdprObservable)
