package tracker

import adsdk.SdkStartInitializer
import android.app.Application
import consent.GdprConsent
import io.reactivex.Observable

/** The start of the ads' tracker, after the first consent value. */
class TrackerInitializer(
    val application: Application,
    gdprObservable: Observable<GdprConsent>,
) : SdkStartInitializer(gdprObservable)
