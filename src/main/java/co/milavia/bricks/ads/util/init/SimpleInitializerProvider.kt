/*
 * Holds a flavour's initializer map and supported SDK list as given; the controller only starts an
 * SDK found in both.
 */
package co.`milavia`.bricks.ads.util.init

import co.`milavia`.bricks.rx.Initializer

class SimpleInitializerProvider(
    override val initializers: Map<LazyInitializationsController.InitializationSDK, Initializer>,
    override val supportedSdk: List<LazyInitializationsController.InitializationSDK>
) : InitializerProvider
