package co.`milavia`.bricks.ads.miteza

import adsdk.SdkStartInitializer
import android.app.Application
import consent.GdprConsent
import io.reactivex.Observable

/** The start of the Mintegral SDK for the in-house ads, after the first consent value. */
class MintegralInitializer(
    val application: Application,
    gdprObservable: Observable<GdprConsent>,
) : SdkStartInitializer(gdprObservable)
