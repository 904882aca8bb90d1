/*
 * Inputs the host supplies to the nick-color component: analytics, router, dispatchers, current
 * color state, store factory and the network API, plus the inherited coroutine dependencies.
 */
package features.nickcolor

import analytics.AnalyticsTracker
import co.funtech.nickcolorchanger.data.NickColorApi
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider
import dependencies.CoroutineDependencies
import nickcolor.NickColorRouter
import nickcolor.NickColorState
import com.arkivanov.mvikotlin.core.store.StoreFactory

interface NickColorChangerDependencies :
    CoroutineDependencies {

    val analytics: AnalyticsTracker

    val nickColorRouter: NickColorRouter
    val coroutinesDispatchersProvider: CoroutinesDispatchersProvider
    /**
     * Handed in by the host as a ready object, so the feature reads and shares the host's state
     * instead of creating its own.
     */
    val nickColorState: NickColorState
    val storeFactory: StoreFactory
    val nickColorApi: NickColorApi
}
