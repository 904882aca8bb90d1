/*
 * Keeps a native bidding controller in step with app settings. attach stores the controller and
 * subscribes to the settings stream. Every emission rebuilds both adapter lists from the current
 * config, keeps only supported networks, copies the timeout and enables the controller. detach
 * disposes the subscription and drops the controller, so a later applySettings call changes
 * nothing.
 */
package mobi.garlavel.ads.headerbidding.common

import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import mobi.garlavel.ads.double_native.DoubleNativeConfig
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade
import mobi.garlavel.config.ConfigProvider

abstract class NativeHeaderBiddingFeaturesListenerBase<T>(
    private val featuresManager: AppSettingsManagerFacade,
    private val supportedNetworks: List<String>,
    private val isMaxMediationEnabled: Boolean,
    private val doubleNativeConfig: DoubleNativeConfig?
) {
    protected abstract val timeoutMillis: Long
    protected abstract val bidAdapterFactories: Set<NativeHeaderBiddingAdapterFactory<T>>
    protected abstract val postBidAdapterFactories: Set<NativeHeaderBiddingAdapterFactory<T>>

    private val maxMediationEnabled: Boolean
        get() = isMaxMediationEnabled

    private var controller: NativeHeaderBiddingControllerBase<T>? = null
    private val disposables = CompositeDisposable()
    private val featuresConsumer = Consumer<Unit> { applySettings(it) }

    /**
     * The controller is stored before subscribing, so an emission delivered during subscribe
     * already finds it.
     */
    fun attach(controller: NativeHeaderBiddingControllerBase<T>) {
        this.controller = controller
        val featuresDisposable = featuresManager
            .allAppSettings
            .subscribe(featuresConsumer)
        featuresDisposable.addToDisposable(disposables)
    }

    fun detach() {
        // clear disposes the subscription but leaves the container usable, so attach can be called
        // again.
        disposables.clear()
        controller = null
    }

    private fun applySettings(ignored: Unit) {
        controller?.let { controller ->
            controller.timeoutMillis = timeoutMillis

            controller.adapters =
                bidAdapterFactories
                    .mapNotNull { factory ->
                        factory.create(ConfigProvider.getCurrentConfig().ads.headerBiddingAdapters, maxMediationEnabled)
                    }
                    .filter { supportedNetworks.isEmpty() || supportedNetworks.contains(it.originalName) }

            controller.postBidAdapters =
                postBidAdapterFactories
                    .mapNotNull { factory ->
                        factory.create(ConfigProvider.getCurrentConfig().ads.headerBiddingAdapters, maxMediationEnabled)
                    }
                    .filter { supportedNetworks.isEmpty() || supportedNetworks.contains(it.originalName) }

            // Set last, after the timeout and both adapter lists are in place.
            controller.isEnabled = true
        }
    }
}
