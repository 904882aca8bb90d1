package co.milavia.bricks.ads.util.init

import io.reactivex.Observable

/**
 * The older custom events' network start: [InitSource] starts a network once through
 * [LazyInitializationsController]. Millennial's SDK became the Verizon ads SDK, so MILLENNIAL
 * starts that one.
 */
object AdInitializer {

    enum class AdNetwork(val sdk: LazyInitializationsController.InitializationSDK) {
        MILLENNIAL(LazyInitializationsController.InitializationSDK.VERIZON)
    }

    class InitSource private constructor() {

        fun initialize(network: AdNetwork): Observable<Any> =
            LazyInitializationsController.INSTANCE.ensureSDK(network.sdk)

        companion object {
            private val instance = InitSource()

            @JvmStatic
            fun getInstance(): InitSource = instance
        }
    }
}
