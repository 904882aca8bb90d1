package adsdk

import android.app.Application
import consent.GdprConsent
import io.reactivex.Observable

/** The start of the in-house mediation, after the first consent value. */
class HouseMediationInitializer(
    val application: Application,
    gdprObservable: Observable<GdprConsent>,
) : SdkStartInitializer(gdprObservable)
