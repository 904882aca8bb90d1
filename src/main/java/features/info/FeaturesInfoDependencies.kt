/*
 * Lists what the features-info component takes from its host: feature config, dispatchers, store
 * factory, navigator, resources and analytics, on top of the inherited coroutine dependencies.
 */
package features.info

import analytics.AnalyticsTracker
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider
import dependencies.CoroutineDependencies
import featureconfig.FeatureConfig
import navigator.FeatureNavigator
import resources.ResourcesProvider
import com.arkivanov.mvikotlin.core.store.StoreFactory

interface FeaturesInfoDependencies :
    CoroutineDependencies {

    val featureConfig: FeatureConfig
    val coroutinesDispatchersProvider: CoroutinesDispatchersProvider
    val storeFactory: StoreFactory
    /**
     * Typed as FeatureNavigator, separate from the FeaturesInfoRouter that the component itself
     * implements.
     */
    val router: FeatureNavigator
    val resourcesProvider: ResourcesProvider
    val analytics: AnalyticsTracker
}
