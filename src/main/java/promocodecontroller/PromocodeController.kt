/*
 * Loads the prize of one giveaway from WalletRepository in a main-thread coroutine and shows its
 * title and promocode on PromocodeView. On a WalletException it shows the error message as the
 * title, with an empty code. The done button returns to the giveaway through the coordinator.
 */
package promocodecontroller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.lifecycle.doOnDestroy
import coordinator.GiveawayCoordinator
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import mobi.garlavel.wallet.data.WalletException
import mobi.garlavel.wallet.data.WalletRepository
import promocodeview.PromocodeView

/** The prize of a won giveaway: the server hands out its promocode, which the page shows. */
class PromocodeController(
    private val repository: WalletRepository,
    private val giveawayId: String,
    private val coordinator: GiveawayCoordinator,
) {

    fun onViewCreated(view: PromocodeView, lifecycle: Lifecycle) {
        // Each view gets a new scope, and the scope is cancelled when the lifecycle is destroyed,
        // so a load still running then never reaches a view that is gone.
        val scope = MainScope()
        view.onDone = coordinator::backToGiveaway
        scope.launch {
            try {
                val prize = repository.prize(giveawayId)
                view.showPrize(prize.title.orEmpty(), prize.promocode.orEmpty())
            } catch (e: WalletException) {
                view.showPrize(e.error.message.orEmpty(), "")
            }
        }
        lifecycle.doOnDestroy { scope.cancel() }
    }
}
