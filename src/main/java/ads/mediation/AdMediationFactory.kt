/*
 * Builds, for each ad network id, the initializer that starts that network's SDK. getNetworks
 * gives the list of ids. createBidders gets most initializers from the primary config's media
 * provider and hands all of them one shared GDPR consent observable. As its last step,
 * createBidders passes the filled map to configure, so a subclass can add entries or replace
 * existing ones before the map is returned. Each call builds a new map and reads the cached CCPA
 * value and the flags again at that moment.
 */
package ads.mediation

import app.ads2.AdNetworks
import adnetworks.AdNetworkIds
import android.app.Application
import consent.gdprObservable
import mobi.garlavel.privacy.gdpr.GdprConsentController
import app.experiments.PrebidVastRenderingExperiment
import consent.GdprConsent
import co.`milavia`.bricks.ads.util.init.lazy.GoogleInitializer
import mobi.garlavel.app.inHouseNative.InHouseNativeCriterion
import co.`milavia`.bricks.rx.Initializer as AdInitializer
import mobi.garlavel.app.features.params.AppodealCacheSizeParams
import mobi.garlavel.ads.criterions.PrebidUserAgentFsCriterion
import mobi.garlavel.privacy.PrivacyController
import io.reactivex.Observable

abstract class AdMediationFactory {
    /**
     * Base list of network ids. It sits behind the open getNetworks, so a subclass can extend it
     * without touching this list.
     */
    private val networks = listOf(
        AdNetworkIds.Network.GOOGLE,
        AdNetworkIds.Network.FACEBOOK,
        AdNetworkIds.Network.FACEBOOK_BIDDING,
        AdNetworkIds.Network.SMAATO,
        AdNetworkIds.Network.AMAZON,
        AdNetworkIds.Network.PREBID,
        AdNetworkIds.Network.INMOBI,
        AdNetworkIds.Network.MITERIX,
        AdNetworkIds.Network.APPODEAL,
        AdNetworkIds.Network.APPLOVIN,
        AdNetworkIds.Network.MINTEGRAL,
        AdNetworkIds.Network.NIMBUS,
        AdNetworkIds.Network.GRAVITE
    )

    open fun getNetworks(): List<AdNetworkIds.Network> {
        return networks
    }

    /**
     * Each network key is put once here, so no base entry overwrites another. configure runs after
     * all of them, so a subclass that puts a key already present replaces the base initializer, as
     * MutableMap.put does.
     */
    fun createBidders(
        application: Application,
        gdprConsentController: GdprConsentController,
        privacyController: PrivacyController,
        inHouseNativeCriterion: InHouseNativeCriterion,
        prebidUserAgentFsCriterion: PrebidUserAgentFsCriterion,
        googleInitializer: GoogleInitializer,
        appodealCacheSizeParams: AppodealCacheSizeParams,
        isPrebidDebugModeEnabled: Boolean,
        prebidVastSdkRendering: PrebidVastRenderingExperiment,
        isNimbusTestModeEnabled: Boolean,
        isGraviteTestModeEnabled: Boolean
    ): Map<AdNetworkIds.Network, AdInitializer> {

        // Read once, then shared by every initializer below that takes consent.
        val gdprObservable = gdprConsentController.gdprObservable
        return mutableMapOf<AdNetworkIds.Network, AdInitializer>().apply {

            // Looked up from AdNetworks on each call, not stored in a field.
            val factory = AdNetworks.getPrimaryConfig().featureProviders.mediaProvider
            // The in-house native criterion is read now, so its current isEnabled value is fixed
            // into this initializer.
            put(
                    AdNetworkIds.Network.AMAZON,
                    factory.createHouseMediationInitializer(application, gdprObservable, inHouseNativeCriterion.isEnabled)
            )

            // Google uses the injected initializer unchanged instead of one from the media
            // provider.
            put(AdNetworkIds.Network.GOOGLE, googleInitializer)

            put(
                    AdNetworkIds.Network.FACEBOOK, factory.createFallbackInitializer(application)
            )

            put(
                    AdNetworkIds.Network.FACEBOOK_BIDDING, factory.createPrimaryInitializer(application)
            )

            put(
                    AdNetworkIds.Network.SMAATO, factory.createSecondaryInitializer(application, gdprObservable)
            )

            // The cached CCPA value and the test-mode flag are both passed as they stand at this
            // call.
            put(
                    AdNetworkIds.Network.NIMBUS,
                    factory.createCcpaInitializer(application, gdprObservable, privacyController.getCachedCcpaApplicable(), isNimbusTestModeEnabled)
            )

            put(
                    AdNetworkIds.Network.GRAVITE,
                    factory.createTestModeInitializer(gdprObservable, isGraviteTestModeEnabled)
            )

            put(
                    AdNetworkIds.Network.MITERIX,
                    factory.createSdkInitializer(application, gdprObservable)
            )

            // The experiment's maxFileSize is narrowed with toInt() before it reaches the
            // file-cache initializer, next to the user-agent and debug flags.
            put(
                    AdNetworkIds.Network.PREBID,
                    factory.createFileCacheInitializer(
                            application,
                            gdprObservable,
                            prebidUserAgentFsCriterion.isEnabled,
                            isPrebidDebugModeEnabled,
                            prebidVastSdkRendering.maxFileSize.toInt()
                    )
            )

            put(
                    AdNetworkIds.Network.APPODEAL,
                    factory.createAppodealInitializer(
                            application,
                            gdprObservable,
                            appodealCacheSizeParams,
                            privacyController.getCachedCcpaApplicable()
                    )
            )

            put(
                    AdNetworkIds.Network.APPLOVIN,
                    factory.createTrackerInitializer(application, gdprObservable)
            )

            put(
                AdNetworkIds.Network.MINTEGRAL,
                factory.createMintegralInitializer(application, gdprObservable)
            )

            // Must stay the last step so subclass entries are added after, and may override, the
            // base ones.
            configure(this, application, gdprObservable, privacyController)
        }
    }

    // Hook for subclasses to add further initializers to the map.
    open fun configure(
        map: MutableMap<AdNetworkIds.Network, AdInitializer>,
        application: Application,
        gdprObservable: Observable<GdprConsent>,
        privacyController: PrivacyController
    ) {
        // do nothing
    }
}
