/*
 * Builds the controller of the giveaway's first page from the store and coordinator that the
 * giveaway's graph hands in. The factory takes those dependencies and a placement; each inject
 * makes a new controller and sets it on the fragment.
 */
package giveawaycomponent

import coordinator.GiveawayCoordinator
import giveawaycontroller.GiveawayController
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore
import mobi.garlavel.wallet.shared.analytics.Placement
import mobi.garlavel.wallet.ui.giveaway.mainpage.platform.GiveawayFragment

/** What a giveaway's first page takes from the giveaway's graph. */
interface GiveawayDependencies {
    fun giveawayStore(): GiveawayStore
    fun giveawayCoordinator(): GiveawayCoordinator
}

/** The giveaway's first page's graph. */
class DaggerGiveawayComponent private constructor(
    private val dependencies: GiveawayDependencies,
    private val placement: Placement,
) {

    fun inject(fragment: GiveawayFragment) {
        // The store and coordinator are fetched from the dependencies on each call, not kept here.
        fragment.controller = GiveawayController(dependencies.giveawayStore(), dependencies.giveawayCoordinator())
    }

    class Factory internal constructor() {
        fun create(dependencies: GiveawayDependencies, placement: Placement) = DaggerGiveawayComponent(dependencies, placement)
    }

    companion object {
        @JvmStatic
        fun factory() = Factory()
    }
}
