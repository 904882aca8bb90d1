/*
 * Builds the loading page's objects by hand from three dependency sources and sets them on the
 * fragment. inject takes the store from the core instance keeper and creates it through the store
 * factory only when none is kept. It then hands the store and the coordinator to a new controller.
 * The interactor and coordinator also go straight onto the fragment.
 */
package loadingdi

import analytics.PremiumProfileAnalytics
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import coordinator.PremiumProfileCoordinator
import core.CoreDependencies
import fragmentdi.LabsDependencies
import interactor.PremiumProfileInteractor
import loadingcontroller.LoadingController
import mobi.garlavel.boost.domain.store.loading.LoadingPremiumProfileStore
import mobi.garlavel.boost.domain.store.loading.LoadingPremiumProfileStoreFactory
import mobi.garlavel.boost.ui.loading.platform.LoadingPremiumProfileFragment

/** What the premium profile's pages take from its graph. */
interface LoadingPremiumProfileDependencies {
    fun interactor(): PremiumProfileInteractor
    fun analytics(): PremiumProfileAnalytics
    fun coordinator(): PremiumProfileCoordinator
}

/** The loading page's graph: its store, kept across recreation, and controller. */
class DaggerLoadingPremiumProfileComponent private constructor(
    private val dependencies: LoadingPremiumProfileDependencies,
    private val labs: LabsDependencies,
    private val core: CoreDependencies,
) {

    fun inject(fragment: LoadingPremiumProfileFragment) {
        // Keyed by the store class, so a recreated fragment gets the store already kept rather
        // than a new one, and the store's state survives.
        val store = core.instanceKeeper.getStore(LoadingPremiumProfileStore::class) {
            LoadingPremiumProfileStoreFactory(labs.storeFactory, dependencies.interactor()).create()
        }
        fragment.controller = LoadingController(store, dependencies.coordinator())
        fragment.interactor = dependencies.interactor()
        fragment.coordinator = dependencies.coordinator()
    }

    class Factory internal constructor() {
        fun create(dependencies: LoadingPremiumProfileDependencies, labs: LabsDependencies, core: CoreDependencies) =
            DaggerLoadingPremiumProfileComponent(dependencies, labs, core)
    }

    companion object {
        /**
         * Lets Java callers write DaggerLoadingPremiumProfileComponent.factory() without going
         * through Companion.
         */
        @JvmStatic
        fun factory() = Factory()
    }
}
