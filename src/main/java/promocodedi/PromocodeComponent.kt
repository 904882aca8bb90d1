/*
 * Builds the prize page's controller from the giveaway graph's dependencies. The giveaway id given
 * to the controller is the productId of the giveaway store's state at the moment inject runs.
 */
package promocodedi

import androidx.fragment.app.Fragment
import coordinator.GiveawayCoordinator
import mobi.garlavel.wallet.data.WalletRepository
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore
import mobi.garlavel.wallet.ui.giveaway.promocodepage.platform.GiveawayPromocodeFragment
import promocodecontroller.PromocodeController

/** What the giveaway's prize page takes from the giveaway's graph. */
interface PromocodeDependencies {
    fun walletRepository(): WalletRepository
    fun giveawayStore(): GiveawayStore
    fun giveawayCoordinator(): GiveawayCoordinator
}

/** The giveaway's prize page's graph. */
class PromocodeComponent private constructor(
    private val dependencies: PromocodeDependencies,
    private val fragment: Fragment,
) {

    fun inject(fragment: GiveawayPromocodeFragment) {
        // The id is read once, here; a later change of the store's state does not reach this
        // controller.
        fragment.controller = PromocodeController(
            dependencies.walletRepository(), dependencies.giveawayStore().state.productId, dependencies.giveawayCoordinator()
        )
    }

    class Factory internal constructor() {
        fun create(dependencies: PromocodeDependencies, fragment: Fragment) = PromocodeComponent(dependencies, fragment)
    }

    companion object {
        /**
         * Each call gives a new Factory, and each create call builds a new component.
         */
        fun factory() = Factory()
    }
}
