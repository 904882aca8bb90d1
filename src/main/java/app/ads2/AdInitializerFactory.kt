/*
 * Interface whose default methods each build one ad-related initializer and return it as the
 * AdInitializer alias of the rx Initializer type, so an implementing object gets a complete
 * factory without writing any code and overrides only the builders it needs to change. Most
 * builders pass the Application and the GDPR consent Observable, plus any flags, straight to one
 * initializer constructor. Two builders, createNoOpInitializer and createMyTargetInitializer,
 * instead log ProjectType.current() through AdLogger and return a NoopAdInitializer. The factory
 * keeps no state and needs no call order; callers decide which builders to invoke.
 */
package app.ads2

import android.app.Application
import app.nimbus.NimbusInitializer
import testmode.TestModeInitializer
import consent.GdprConsent
import co.`milavia`.bricks.ads.miteza.MintegralInitializer
import co.`milavia`.bricks.rx.Initializer as AdInitializer
import mobi.garlavel.app.features.params.AppodealCacheSizeParams
import io.reactivex.Observable
import tracker.TrackerInitializer
import co.`milavia`.bricks.AdLogger
import adsdk.AppodealCacheInitializer
import adsdk.AppodealInitializer
import adsdk.FallbackAdInitializer
import adsdk.FileCacheInitializer
import adsdk.HouseMediationInitializer
import adsdk.SdkInitializer
import adsdk.SecondaryInitializer
import noop.NoopAdInitializer

interface AdInitializerFactory {

    /**
     * The consent stream and the test-mode flag go to TestModeInitializer unchanged, in the same
     * order they are declared here.
     */
    fun createTestModeInitializer(
        gdprObservable: Observable<GdprConsent>,
        isTestModeEnabled: Boolean,
    ): AdInitializer = TestModeInitializer(gdprObservable, isTestModeEnabled)

    fun createTrackerInitializer(
        application: Application,
        gdprObservable: Observable<GdprConsent>,
    ): AdInitializer = TrackerInitializer(application, gdprObservable)

    fun createSdkInitializer(
        application: Application,
        gdprObservable: Observable<GdprConsent>,
    ): AdInitializer = SdkInitializer(application, gdprObservable)

    /**
     * Unlike the other builders, this one takes no consent stream, so AppodealInitializer is built
     * from the Application alone.
     */
    fun createPrimaryInitializer(
        application: Application,
    ): AdInitializer = AppodealInitializer(application)

    /**
     * Despite the name, this builds a NimbusInitializer and hands it all four arguments
     * positionally, so the order here must match that constructor.
     */
    fun createCcpaInitializer(
        application: Application,
        gdprObservable: Observable<GdprConsent>,
        isCcpaApplicable: Boolean,
        isTestModeEnabled: Boolean,
    ): AdInitializer = NimbusInitializer(application, gdprObservable, isCcpaApplicable, isTestModeEnabled)

    fun createSecondaryInitializer(
        application: Application,
        gdprObservable: Observable<GdprConsent>,
    ): AdInitializer = SecondaryInitializer(application, gdprObservable)

    /**
     * Every call writes one AdLogger line naming the current ProjectType and then returns a new
     * NoopAdInitializer.
     */
    fun createNoOpInitializer(
        application: Application,
        gdprObservable: Observable<GdprConsent>,
        isCcpaApplicable: Boolean,
    ): AdInitializer {
        AdLogger.log("There is no ad initializer for the project: ${ProjectType.current()}")
        return NoopAdInitializer()
    }

    fun createFallbackInitializer(
        application: Application,
    ): AdInitializer = FallbackAdInitializer(application)

    /**
     * The two limits are read from AppodealCacheSizeParams and narrowed with toInt() before
     * becoming the hard maximums; named arguments keep the mapping fixed if the constructor's
     * parameter order changes.
     */
    fun createAppodealInitializer(
        application: Application,
        gdprObservable: Observable<GdprConsent>,
        appodealCacheSizeParams: AppodealCacheSizeParams,
        isCcpaApplicable: Boolean,
    ): AdInitializer = AppodealCacheInitializer(
        application = application,
        gdprObservable = gdprObservable,
        hardMaxCacheSize = appodealCacheSizeParams.maxCacheSize.toInt(),
        hardMaxRetainCount = appodealCacheSizeParams.maxRetainCount.toInt(),
        isCcpaApplicable = isCcpaApplicable,
    )

    fun createMintegralInitializer(
        application: Application,
        gdprObservable: Observable<GdprConsent>,
    ): AdInitializer = MintegralInitializer(application, gdprObservable)

    /**
     * Same shape as createNoOpInitializer, but the logged message differs, so the log shows which
     * builder produced the no-op.
     */
    fun createMyTargetInitializer(
        application: Application,
        gdprObservable: Observable<GdprConsent>,
        isCcpaApplicable: Boolean,
    ): AdInitializer {
        AdLogger.log("My Target is't ad initializer for the project: ${ProjectType.current()}")
        return NoopAdInitializer()
    }

    fun createHouseMediationInitializer(
        application: Application,
        gdprObservable: Observable<GdprConsent>,
        isInHouseMediationEnabled: Boolean,
    ): AdInitializer = HouseMediationInitializer(application, gdprObservable)

    /**
     * The five arguments are passed positionally, and the two Booleans share a type, so swapping
     * isUserAgentMatchFs and isDebugEnabled here or in FileCacheInitializer would still compile
     * while crossing the two settings.
     */
    fun createFileCacheInitializer(
        application: Application,
        gdprObservable: Observable<GdprConsent>,
        isUserAgentMatchFs: Boolean,
        isDebugEnabled: Boolean,
        maxFileSizeMb: Int,
    ): AdInitializer =
        FileCacheInitializer(
            application, gdprObservable, isUserAgentMatchFs, isDebugEnabled, maxFileSizeMb,
        )
}
