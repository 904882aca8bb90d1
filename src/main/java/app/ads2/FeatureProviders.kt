/*
 * Groups provider singletons for AppConfig.featureProviders, and each getter returns the same
 * fixed object, such as DefaultCoreFeatureProvider or ReplyRenderers. Swapping a provider means
 * editing this object or overriding AppConfig.featureProviders.
 */
package app.ads2

import app.ads.replies.ReplyRendererFactory
import app.ads.replies.ReplyRenderers
import features.CoreFeatureProvider
import features.DefaultCoreFeatureProvider

object FeatureProviders {

        val coreProvider: CoreFeatureProvider get() =
                DefaultCoreFeatureProvider

        val userProvider: AdFactory get() =
                ClubsAdFactory

        val feedProvider: ConfigHolder get() =
                EmptyConfigHolder

        val mediaProvider: AdInitializerFactory get() =
                GarlaVelInitializerFactory

        val settingsProvider: NativeRendererFactory get() =
                DefaultAdResources

        val trackingProvider: ReplyRendererFactory get() =
                ReplyRenderers
}
