/*
 * Builds the running premium page's graph by hand. The factory takes the parent graph's
 * dependencies and the fragment's instance keeper, and inject gives the fragment a controller over
 * a retained store and the coordinator.
 */
package di

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import control.ActivePremiumPurchaseController
import loadingdi.LoadingPremiumProfileDependencies
import mobi.garlavel.boost.domain.store.active.ActivePremiumProfileStore
import mobi.garlavel.boost.domain.store.active.ActivePremiumProfileStoreFactory
import mobi.garlavel.boost.ui.active.platform.ActivePremiumProfileFragment
import sources.sourceOf

/** What the running premium page takes from the premium profile's graph. */
interface ActivePremiumProfileDependencies : LoadingPremiumProfileDependencies

/** The running premium page's graph: its store, kept across recreation, and controller. */
class DaggerActivePremiumProfileComponent private constructor(
    private val dependencies: ActivePremiumProfileDependencies,
    private val lifecycle: Lifecycle,
    private val retained: InstanceKeeper,
) {

    fun inject(fragment: ActivePremiumProfileFragment) {
        // The store is kept in the instance keeper under its class, so this lambda, and the
        // interactor call inside it, runs only when no store is kept yet. After recreation the
        // kept store is reused.
        val store = retained.getStore(ActivePremiumProfileStore::class) {
            ActivePremiumProfileStoreFactory(sourceOf(), dependencies.interactor()).create()
        }
        // A new controller is made on each inject, even when the store is reused.
        fragment.controller = ActivePremiumPurchaseController(store, dependencies.coordinator())
    }

    class Factory internal constructor() {
        fun create(dependencies: ActivePremiumProfileDependencies, lifecycle: Lifecycle, retained: InstanceKeeper) =
            DaggerActivePremiumProfileComponent(dependencies, lifecycle, retained)
    }

    companion object {
        @JvmStatic
        fun factory() = Factory()
    }
}
