/*
 * Holds at most one controller at a time. attach stores the controller and subscribes to the
 * feature settings. Each emission sets the timeout from the experiment helper, sets a fresh
 * adapter list from the factory and enables the controller. detach clears both the subscription
 * and the reference.
 */
package mobi.garlavel.ads.headerbidding.engine_v3

import co.`milavia`.bricks.ads.headerbidding.storage.Bid
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.garlavel.ads.headerbidding.common.InterstitialHeaderBiddingControllerBase
import mobi.garlavel.ads.interstitial.headerbidding.InterstitialAdaptersFactory
import mobi.garlavel.app.ab.ads.BiddingExperimentHelper
import mobi.garlavel.app.settings.di.annotations.Features
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade

/**
 * Each time the features emit, gives the attached interstitial controller the bid timeout and the
 * adapters of the interstitial bidding features that are on.
 */
class IntersitialHeaderBiddingFeaturesListenerV3 @Inject constructor(
    @Features private val featuresManager: AppSettingsManagerFacade,
    private val adaptersFactory: InterstitialAdaptersFactory<Bid>,
    private val experimentHelper: BiddingExperimentHelper
) {

    private var controller: InterstitialHeaderBiddingControllerBase<Bid>? = null
    private val disposables = CompositeDisposable()

    fun attach(controller: InterstitialHeaderBiddingControllerBase<Bid>) {
        // Stored before subscribing, so an emission that arrives during subscribe already finds
        // the controller.
        this.controller = controller
        featuresManager.allAppSettings
            .subscribe { applySettings() }
            .addToDisposable(disposables)
    }

    fun detach() {
        disposables.clear()
        // After detach, a late emission finds null and changes nothing; the controller keeps its
        // last settings and stays enabled.
        controller = null
    }

    private fun applySettings() {
        // Reads the field once into a local, so a detach between the steps cannot leave the
        // settings half applied.
        controller?.let { controller ->
            controller.timeoutMillis = experimentHelper.bidsRequestTimeoutMillis
            controller.adapters = adaptersFactory.create()
            controller.isEnabled = true
        }
    }
}
