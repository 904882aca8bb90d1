package testmode

import adsdk.SdkStartInitializer
import consent.GdprConsent
import io.reactivex.Observable

/** Puts the ad SDKs into test mode when [isTestModeEnabled], after the first consent value. */
class TestModeInitializer(
    gdprObservable: Observable<GdprConsent>,
    val isTestModeEnabled: Boolean,
) : SdkStartInitializer(gdprObservable)
