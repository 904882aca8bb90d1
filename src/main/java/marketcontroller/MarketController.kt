/*
 * Drives the market screen from a coroutine scope on the main thread. It loads the market
 * placement's shelves on create and on retry, and keeps the last shelves or error so that a view
 * attached later shows them at once. attachView shows that cached state, feeds balance store
 * states to the view from the lifecycle's create to its destroy, and becomes the view's listener
 * so taps reach the coordinator. onDestroy unhooks the listener and cancels the scope, which
 * cancels any load still running.
 */
package marketcontroller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.lifecycle.doOnDestroy
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import marketview.MarketViewImpl
import mobi.garlavel.wallet.data.WalletException
import mobi.garlavel.wallet.data.WalletRepository
import mobi.garlavel.wallet.domain.entity.ProductType
import mobi.garlavel.wallet.domain.store.balance.BalanceStore
import shelves.PlacementType
import shelves.Shelf
import walletanalytics.WalletAnalytics
import walletcoordinator.WalletCoordinator

/**
 * The market: the balance and the market's shelves (the showcase asked for first). A giveaway
 * opens its page, a reward task or video the page on how to get coins, the balance the coin
 * history.
 */
class MarketController(
    private val balanceStore: BalanceStore,
    private val repository: WalletRepository,
    private val coordinator: WalletCoordinator,
    private val showcaseId: String?,
    private val analytics: WalletAnalytics,
) : MarketViewImpl.Listener {

    private val scope = MainScope()
    private var shelves: List<Shelf<*>>? = null
    private var error: Throwable? = null
    private var view: MarketViewImpl? = null

    fun onCreate(lifecycle: Lifecycle) {
        load()
    }

    fun attachView(view: MarketViewImpl, lifecycle: Lifecycle) {
        this.view = view
        view.listener = this
        // The loading flag is true only while neither shelves nor an error is held, for example
        // before the first load has finished.
        view.showShelves(shelves, shelves == null && error == null, error)
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY) {
            balanceStore.states bindTo { view.showBalance(it) }
        }
        // Clears the field only if it still holds this view, so a newer view attached before the
        // old lifecycle ends stays in place.
        lifecycle.doOnDestroy { if (this.view === view) this.view = null }
    }

    fun onDestroy(view: MarketViewImpl?) {
        view?.listener = null
        scope.cancel()
    }

    override fun onRetry() {
        // A retry reloads both the balance and the shelves.
        balanceStore.accept(BalanceStore.Intent2.Retry)
        load()
    }

    override fun onBalanceClicked() = coordinator.openTransactions()

    override fun onOrdersClicked() = coordinator.openOrders(ProductType.GIVEAWAY)

    override fun onHowToGetCoinsClicked() = coordinator.openHowToGetCoins()

    override fun onItemClicked(shelf: Shelf<*>, itemId: String) {
        // Taps on premium shelf items do nothing.
        when (shelf) {
            is Shelf.GiveawayShelf, is Shelf.BannerGiveawayShelf -> coordinator.openGiveaway(itemId)
            is Shelf.RewardTaskShelf, is Shelf.RewardedVideoShelf -> coordinator.openHowToGetCoins()
            is Shelf.PremiumShelf -> Unit
        }
    }

    /**
     * Clears the old result first, so the view shows progress and a later attachView does not show
     * stale shelves.
     */
    private fun load() {
        error = null
        shelves = null
        view?.showShelves(null, true, null)
        scope.launch {
            try {
                // Sorting by a Boolean key in descending order puts true first, and the sort is
                // stable: with ids [a, b, c] and showcaseId b, the result is [b, a, c]. A null
                // showcaseId matches no shelf, because a match also needs a non-null id.
                shelves = repository.market(PlacementType.MARKET).sortedByDescending { it.id != null && it.id == showcaseId }
            } catch (e: WalletException) {
                error = e
            }
            // The view is read after the call returns, so the result goes to whatever view is
            // attached by then, or is only stored if none is.
            view?.showShelves(shelves, false, error)
        }
    }
}
