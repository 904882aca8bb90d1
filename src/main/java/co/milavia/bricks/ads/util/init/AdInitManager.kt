package co.milavia.bricks.ads.util.init

import android.os.Bundle
import io.reactivex.Observable

/**
 * The older custom events' way to start an ad network before they load: each network is started
 * once through [LazyInitializationsController], with the extras its initializer reads.
 */
class AdInitManager private constructor() {

    enum class AdNetwork(val sdk: LazyInitializationsController.InitializationSDK) {
        AMAZON(LazyInitializationsController.InitializationSDK.AMAZON)
    }

    fun initialize(network: AdNetwork, extras: Bundle): Observable<Any> =
        LazyInitializationsController.INSTANCE.ensureSDK(network.sdk, extras)

    companion object {
        private val instance = AdInitManager()

        @JvmStatic
        fun getInstance(): AdInitManager = instance
    }
}
