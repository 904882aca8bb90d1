/*
 * Subclasses supply the adapter factories and the timeout. attach subscribes to all app settings,
 * and each emission re-reads the current config's adapters, rebuilds the bidder list and enables
 * the controller. detach only drops the subscription: the controller keeps its last settings and
 * stays enabled.
 */
package mobi.garlavel.ads.headerbidding.common

import co.`milavia`.bricks.ads.headerbidding.controllers.BannerHeaderBiddingControllerBase
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.disposables.CompositeDisposable
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade
import mobi.garlavel.config.ConfigProvider

/**
 * While attached, each time the app settings emit, hands the banner controller the bid timeout and
 * the bidders its factories build from the project's adapters.
 */
abstract class HeaderBiddingFeaturesListenerBase<T>(
    private val controller: BannerHeaderBiddingControllerBase<T>,
    private val featuresManager: AppSettingsManagerFacade
) {

    /**
     * clear, unlike dispose, leaves the container usable, so attach works again after detach.
     */
    private val disposables = CompositeDisposable()

    abstract fun getAdapterFactories(): Set<BannerHeaderBiddingAdapterFactory<T>>

    abstract fun getBidsRequestTimeoutMillis(): Long

    fun attach() {
        featuresManager.allAppSettings
            .subscribe { applySettings() }
            .addToDisposable(disposables)
    }

    fun detach() {
        disposables.clear()
    }

    private fun applySettings() {
        val provider = ConfigProvider.getCurrentConfig().ads.headerBiddingAdapters
        controller.timeoutMillis = getBidsRequestTimeoutMillis()
        // Factories that return null are dropped: three factories with one null give two adapters.
        controller.adapters = getAdapterFactories().mapNotNull { it.create(provider) }
        controller.isEnabled = true
    }
}
