package co.`milavia`.bricks.ads.util.init

import co.`milavia`.bricks.rx.Initializer

/**
 * Hands the lazy SDK initializers of a build flavour to [LazyInitializationsController].
 */
interface InitializerProvider {

    /** The initializer of each SDK that the flavour can start. */
    val initializers: Map<LazyInitializationsController.InitializationSDK, Initializer>

    /** The SDKs the flavour supports; an SDK outside this list is never started. */
    val supportedSdk: List<LazyInitializationsController.InitializationSDK>
}
