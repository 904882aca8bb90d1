/*
 * Extends the base factory with two more networks. configure adds initializers for YANDEX and
 * MY_TARGET after all base entries, and getNetworks appends the same two ids.
 */
package ads.mediation

import app.ads2.AdNetworks
import adnetworks.AdNetworkIds
import android.app.Application
import consent.GdprConsent
import co.`milavia`.bricks.rx.Initializer as AdInitializer
import mobi.garlavel.privacy.PrivacyController
import io.reactivex.Observable

class ExtraAdMediationFactory : AdMediationFactory() {

    /**
     * Both initializers get the shared consent observable and the cached CCPA value read when this
     * runs. Neither key is put by the base, so no base entry is replaced.
     */
    override fun configure(
        map: MutableMap<AdNetworkIds.Network, AdInitializer>,
        application: Application,
        gdprObservable: Observable<GdprConsent>,
        privacyController: PrivacyController
    ) {
        val factory = AdNetworks.getPrimaryConfig().featureProviders.mediaProvider
        map.put(
                AdNetworkIds.Network.YANDEX,
                factory.createNoOpInitializer(
                        application, gdprObservable, privacyController.getCachedCcpaApplicable()
                )
        )

        map.put(
            AdNetworkIds.Network.MY_TARGET,
            factory.createMyTargetInitializer(
                application,
                gdprObservable,
                privacyController.getCachedCcpaApplicable()
            )
        )
    }

    /**
     * Appending keeps the base ids first and in their original order.
     */
    override fun getNetworks(): List<AdNetworkIds.Network> {
        return super.getNetworks() + listOf(AdNetworkIds.Network.YANDEX, AdNetworkIds.Network.MY_TARGET)
    }
}
