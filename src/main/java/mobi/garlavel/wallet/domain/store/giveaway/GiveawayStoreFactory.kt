/*
 * Drives the ticket purchase for one giveaway. A load fetches the giveaway and the balance, and
 * the reducer works out how many tickets the balance pays for and keeps the user's count within
 * that. Submit buys that many tickets and then loads again. The executor's finished flag, set by
 * each load, is read again when a balance arrives, so a finished giveaway keeps its count maximum
 * at zero. One-off outcomes such as failure, purchase results or dismissal go out as effects
 * rather than state.
 */
package mobi.garlavel.wallet.domain.store.giveaway

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.math.BigDecimal
import kotlinx.coroutines.launch
import leaderboard.LeaderboardType
import mobi.garlavel.wallet.data.WalletException
import mobi.garlavel.wallet.data.WalletRepository
import mobi.garlavel.wallet.domain.store.StartBootstrapper
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore.Action
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore.Bootstrap
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore.Change
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore.Effect
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore.State
import mobi.garlavel.wallet.shared.domain.Giveaway
import status.GiveawayStatus

/**
 * One giveaway: its ticket price, the user's tickets and balance; the user picks how many tickets
 * to buy (one up to what the balance pays and the giveaway still allows) and submits, which buys
 * them with coins through the market's purchase.
 */
class GiveawayStoreFactory(
    private val storeFactory: StoreFactory,
    private val repository: WalletRepository,
    private val giveawayId: String,
    private val previousLeaderboardType: LeaderboardType?,
) {

    fun create(): GiveawayStore =
        object : GiveawayStore, Store<Action, State, Effect> by storeFactory.create<Action, Bootstrap, Change, State, Effect>(
            name = GiveawayStore::class.java.simpleName,
            initialState = State(
                balance = null, productId = giveawayId, inProgress = false, isUserHasPremium = false, giveaway = null,
                email = null, isEmailConfirmed = false, selectedCount = 1, countMax = 0,
                selectedLeaderboardType = previousLeaderboardType
            ),
            bootstrapper = StartBootstrapper(Bootstrap.Empty),
            executorFactory = { Executor() },
            reducer = GiveawayReducer
        ) {}

    private inner class Executor : CoroutineExecutor<Action, Bootstrap, State, Change, Effect>() {

        /**
         * Whether the last load reported the giveaway as finished; read when a balance arrives
         * through an intent.
         */
        private var finished = false

        override fun executeAction(action: Bootstrap, getState: () -> State) = load()

        override fun executeIntent(intent: Action, getState: () -> State) {
            val state = getState()
            when (intent) {
                Action.Refresh, Action.Retry -> if (!state.inProgress) load()
                is Action.SelectedCountChanged -> dispatch(Change.SelectedCountChanged(intent.count.coerceIn(1, maxOf(1, state.countMax))))
                // Nothing is bought while a load or purchase runs, or when not even one ticket can
                // be bought.
                Action.Submit -> if (!state.inProgress && state.countMax > 0) submit(state.selectedCount)
                Action.Close -> publish(Effect.Dismissed)
                is Action.ChangeSelectedLeaderboard -> {
                    dispatch(Change.ChangeSelectedLeaderboard(intent.type))
                    publish(Effect.OpenLeaderboard)
                }
                is Action.BalanceChanged -> {
                    dispatch(Change.BalanceChanged(intent.balance))
                    // BalanceChanged recomputes countMax from the balance, which would undo the
                    // zero a finished giveaway needs, so the finished status is applied again
                    // after it.
                    if (finished) dispatch(Change.StatusChanged(GiveawayStatus.FINISHED))
                }
            }
        }

        private fun load() {
            dispatch(Change.ProgressChanged(true))
            scope.launch {
                try {
                    val info = repository.giveaway(giveawayId)
                    // The balance is fetched after the giveaway. A failure in either skips every
                    // dispatch below, so the state keeps what it had.
                    val balance = repository.balance().first
                    // A missing title becomes empty and a missing price becomes zero, and a zero
                    // price makes countMax zero in limited.
                    dispatch(Change.GiveawayLoaded(Giveaway(giveawayId, info.title.orEmpty(), info.price ?: BigDecimal.ZERO, info.tickets)))
                    dispatch(Change.BalanceChanged(balance))
                    finished = info.status.equals("finished", true)
                    // Dispatched after the two messages that call limited, so a finished giveaway
                    // ends with countMax 0.
                    dispatch(Change.StatusChanged(if (finished) GiveawayStatus.FINISHED else GiveawayStatus.ACTIVE))
                    // A finished giveaway in which the user holds tickets is reported as
                    // completed, once per load.
                    if (finished && info.tickets > 0) publish(Effect.Completed)
                } catch (e: WalletException) {
                    publish(Effect.Failed)
                }
                // Reached after success or a WalletException alike.
                dispatch(Change.ProgressChanged(false))
            }
        }

        private fun submit(count: Int) {
            dispatch(Change.ProgressChanged(true))
            scope.launch {
                try {
                    repository.buyTickets(giveawayId, count)
                    // Both effects go out before the reload, which then fetches the giveaway and
                    // balance again.
                    publish(Effect.PurchaseFinished(true))
                    publish(Effect.PurchaseSuccess(count))
                    dispatch(Change.ProgressChanged(false))
                    load()
                } catch (e: WalletException) {
                    // A failed purchase changes no state: only progress ends, and the effect
                    // reports false.
                    dispatch(Change.ProgressChanged(false))
                    publish(Effect.PurchaseFinished(false))
                }
            }
        }
    }

    private object GiveawayReducer : Reducer<State, Change> {
        override fun State.reduce(msg: Change): State = when (msg) {
            is Change.StatusChanged -> if (msg.status == GiveawayStatus.FINISHED) copy(countMax = 0) else this
            is Change.GiveawayLoaded -> copy(giveaway = msg.giveaway).limited()
            Change.Cleared -> copy(giveaway = null, balance = null, selectedCount = 1, countMax = 0)
            is Change.PromocodeChanged -> this
            is Change.BalanceChanged -> copy(balance = msg.balance).limited()
            is Change.SelectedCountChanged -> copy(selectedCount = msg.count)
            is Change.EmailChanged -> copy(email = msg.email)
            is Change.EmailConfirmedChanged -> copy(isEmailConfirmed = msg.isEmailConfirmed)
            is Change.ChangeSelectedLeaderboard -> copy(selectedLeaderboardType = msg.type)
            is Change.ProgressChanged -> copy(inProgress = msg.inProgress)
            is Change.UserStatusPremiumChanged -> copy(isUserHasPremium = msg.isActivePremium)
        }

        /** How many tickets the balance pays for; the selection stays within it. */
        private fun State.limited(): State {
            // No limit can be worked out until both the giveaway and the balance are known; until
            // then State is left as it is.
            val price = giveaway?.price ?: return this
            val coins = balance?.amount ?: return this
            // Whole tickets only: 250 coins at a price of 100 gives 2, and a price of zero or
            // below gives 0.
            val max = if (price.signum() <= 0) 0 else coins.divideToIntegralValue(price).toInt()
            // The selection is pulled into range: 5 selected with a max of 2 becomes 2.
            return copy(countMax = max, selectedCount = selectedCount.coerceIn(1, maxOf(1, max)))
        }
    }
}
