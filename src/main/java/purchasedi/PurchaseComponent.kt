/*
 * Builds the giveaway purchase page's controller from the giveaway graph's store and coordinator.
 * The component keeps the fragment and placement it was created with; inject builds the controller
 * from the dependencies.
 */
package purchasedi

import androidx.fragment.app.Fragment
import coordinator.GiveawayCoordinator
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore
import mobi.garlavel.wallet.shared.analytics.Placement
import mobi.garlavel.wallet.ui.giveaway.purchasepage.platform.GiveawayPurchaseFragment
import purchasecontroller.PurchaseController

/** What the giveaway's purchase page takes from the giveaway's graph. */
interface PurchaseDependencies {
    fun giveawayStore(): GiveawayStore
    fun giveawayCoordinator(): GiveawayCoordinator
}

/** The giveaway's purchase page's graph. */
class PurchaseComponent private constructor(
    private val dependencies: PurchaseDependencies,
    private val fragment: Fragment,
    private val placement: Placement,
) {

    fun inject(fragment: GiveawayPurchaseFragment) {
        // Each inject call builds a new controller around whatever store giveawayStore() returns.
        fragment.controller = PurchaseController(dependencies.giveawayStore(), dependencies.giveawayCoordinator())
    }

    class Factory internal constructor() {
        /**
         * Each call builds a new component with the given dependencies, fragment and placement.
         */
        fun create(dependencies: PurchaseDependencies, fragment: Fragment, placement: Placement) =
            PurchaseComponent(dependencies, fragment, placement)
    }

    companion object {
        fun factory() = Factory()
    }
}
