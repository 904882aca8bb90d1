/*
 * Assembles a map from each ad SDK to the Initializer that starts it, using the initializer
 * builders found in the current config. Subclasses can change the result in two ways: by
 * overriding getSupportedSdk, or by adding or replacing entries in createAdditionalInitializers.
 * getLazyInitializers calls that hook after the base entries are in place. A single GDPR state
 * stream is taken from the consent controller and shared by every initializer that takes one.
 */
package mobi.garlavel.di.ads

import android.app.Application
import co.`milavia`.bricks.ads.network.MoPubConnectionInfoProvider
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.privacy.GdprState
import co.`milavia`.bricks.rx.Initializer
import com.mopub.common.IGooglePlayServicesProvider
import com.mopub.garlavel.SoundStateProvider
import com.mopub.garlavel.logs.TechEventsLogger
import com.mopub.network.ImpressionListener
import io.reactivex.Observable
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.privacy.PrivacyController
import mobi.garlavel.privacy.gdpr.GdprConsentController

abstract class LazyInitializersFactory {

    /**
     * Holds the same fourteen SDKs that getLazyInitializers puts in its map, but in a different
     * order. The returned map is iterated in its own insertion order, not in this one.
     */
    private val supportedSdks: List<LazyInitializationsController.InitializationSDK> = listOf(
        LazyInitializationsController.InitializationSDK.GOOGLE,
        LazyInitializationsController.InitializationSDK.FACEBOOK,
        LazyInitializationsController.InitializationSDK.FACEBOOK_BIDDING,
        LazyInitializationsController.InitializationSDK.SMAATO,
        LazyInitializationsController.InitializationSDK.AMAZON,
        LazyInitializationsController.InitializationSDK.PREBID,
        LazyInitializationsController.InitializationSDK.VERIZON,
        LazyInitializationsController.InitializationSDK.INMOBI,
        LazyInitializationsController.InitializationSDK.VUNGLE,
        LazyInitializationsController.InitializationSDK.UNITY,
        LazyInitializationsController.InitializationSDK.MITERIX,
        LazyInitializationsController.InitializationSDK.APPODEAL,
        LazyInitializationsController.InitializationSDK.LIFTOFF,
        LazyInitializationsController.InitializationSDK.MOPUB
    )

    /**
     * Subclasses may narrow or extend this list. getLazyInitializers never reads it, so it does
     * not filter the map.
     */
    open val getSupportedSdk: List<LazyInitializationsController.InitializationSDK>
        get() = supportedSdks

    /**
     * Empty by default. Because it runs after all base entries are added, assigning an existing
     * key here replaces that SDK's initializer. New keys go at the end of the insertion order.
     */
    open fun createAdditionalInitializers(
        map: MutableMap<LazyInitializationsController.InitializationSDK, Initializer>,
        application: Application,
        gdprObservable: Observable<GdprState>,
        privacyController: PrivacyController
    ) {
    }

    /**
     * Builds a fresh map on every call. Nothing is cached, so the config and the feature flag are
     * read again each time.
     */
    fun getLazyInitializers(
        application: Application,
        gdprConsentController: GdprConsentController,
        privacyController: PrivacyController,
        prefs: Prefs,
        appFeaturesHelper: GarlaVelAppFeaturesHelper,
        googlePlayServicesProvider: IGooglePlayServicesProvider,
        connectionInfoProvider: MoPubConnectionInfoProvider,
        techEventsLogger: TechEventsLogger,
        soundStateProvider: SoundStateProvider,
        impressionListener: ImpressionListener
    ): Map<LazyInitializationsController.InitializationSDK, Initializer> {
        // Taken once, so every consent-aware initializer below receives the same stream object.
        val gdprObservable: Observable<GdprState> = gdprConsentController.gdprState
        val initializersMap = linkedMapOf<LazyInitializationsController.InitializationSDK, Initializer>().apply {
            // Read at call time, so the initializers reflect whichever config is current when this
            // method runs.
            val initializers = ConfigProvider.getCurrentConfig().ads.initializers
            // The debug panel flag is read but does not affect initialization
            prefs.getBoolean("prefs.debug_panel.adsDeubgPanel.enabled", false)
            // Google receives null as its third argument and a feature flag from the app settings,
            // read now rather than when the SDK starts.
            this[LazyInitializationsController.InitializationSDK.GOOGLE] =
                initializers.googleInitializer(application, gdprObservable, null, appFeaturesHelper.fixGoogleInitialization.isEnabled)
            // Both Facebook entries take only the application and get no GDPR stream.
            this[LazyInitializationsController.InitializationSDK.FACEBOOK] = initializers.facebookInitializer(application)
            this[LazyInitializationsController.InitializationSDK.FACEBOOK_BIDDING] = initializers.facebookBiddingInitializer(application)

            this[LazyInitializationsController.InitializationSDK.SMAATO] = initializers.smaatoInitializer(application, gdprObservable)
            this[LazyInitializationsController.InitializationSDK.MITERIX] = initializers.miterixInitializer(application, gdprObservable)
            this[LazyInitializationsController.InitializationSDK.UNITY] = initializers.unityInitializer(application, gdprObservable)
            this[LazyInitializationsController.InitializationSDK.AMAZON] = initializers.amazonInitializer(application, gdprObservable)
            this[LazyInitializationsController.InitializationSDK.PREBID] = initializers.prebidInitializer(application, gdprObservable)
            this[LazyInitializationsController.InitializationSDK.VERIZON] = initializers.verizonInitializer(application, gdprObservable)
            this[LazyInitializationsController.InitializationSDK.VUNGLE] = initializers.vungleInitializer(application, gdprObservable)
            this[LazyInitializationsController.InitializationSDK.INMOBI] = initializers.inmobiInitializer(application, gdprObservable)
            this[LazyInitializationsController.InitializationSDK.APPODEAL] = initializers.appodealInitializer(application, gdprObservable)
            this[LazyInitializationsController.InitializationSDK.LIFTOFF] = initializers.liftoffInitializer(application, gdprObservable)
            // MoPub is the only entry that also gets the Play Services, connection, logging, sound
            // and impression dependencies.
            this[LazyInitializationsController.InitializationSDK.MOPUB] = initializers.mopubInitializer(
                application,
                gdprObservable,
                googlePlayServicesProvider,
                connectionInfoProvider,
                techEventsLogger,
                soundStateProvider,
                impressionListener
            )
        }

        // Runs after the base entries, so a subclass sees the full map. privacyController is used
        // only by this hook.
        createAdditionalInitializers(initializersMap, application, gdprObservable, privacyController)

        // The LinkedHashMap is returned as a read-only Map, and callers iterate it in insertion
        // order. For example, GOOGLE comes first and MOPUB last, unless the hook added new keys
        // after it.
        return initializersMap
    }

}
