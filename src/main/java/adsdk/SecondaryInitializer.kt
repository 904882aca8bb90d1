package adsdk

import android.app.Application
import consent.GdprConsent
import io.reactivex.Observable

/** The start of the project's secondary ad SDK, after the first consent value. */
class SecondaryInitializer(
    val application: Application,
    gdprObservable: Observable<GdprConsent>,
) : SdkStartInitializer(gdprObservable)
