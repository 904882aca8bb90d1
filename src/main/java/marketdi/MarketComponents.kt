/*
 * Wires the market screen for a fragment. inject takes the balance store from the activity's
 * instance keeper and creates it only if none is kept, so fragments of the same activity share one
 * store. It then gives the fragment a new controller built from the dependencies, the showcase id
 * and analytics for the placement. Instances come only through factory().create, because the
 * constructor is private.
 */
package marketdi

import androidx.fragment.app.FragmentActivity
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.essenty.instancekeeper.instanceKeeper
import marketcontroller.MarketController
import mobi.garlavel.analytics.inner.InnerStat
import mobi.garlavel.wallet.data.WalletRepository
import mobi.garlavel.wallet.domain.store.balance.BalanceStore
import mobi.garlavel.wallet.domain.store.balance.BalanceStoreFactory
import mobi.garlavel.wallet.shared.analytics.Placement
import mobi.garlavel.wallet.ui.market.platform.MarketFragment
import sources.sourceOf
import walletanalytics.WalletAnalytics
import walletcoordinator.WalletCoordinator

/** What the market takes from the wallet that opens it. */
interface MarketDependencies {
    fun walletRepository(): WalletRepository
    fun innerStat(): InnerStat
    fun walletCoordinator(): WalletCoordinator
}

/**
 * The market's graph: the balance's store (kept by the activity, which the wallet's other screens
 * share), the shelves of the showcase asked for, and the controller.
 */
class MarketComponents private constructor(
    private val dependencies: MarketDependencies,
    private val showcaseId: String?,
    private val placement: Placement?,
    private val activity: FragmentActivity,
) {

    fun inject(fragment: MarketFragment) {
        // The store is keyed by BalanceStore::class, and the lambda runs only when no store is
        // kept under that key.
        val balanceStore = activity.instanceKeeper().getStore(BalanceStore::class) {
            BalanceStoreFactory(sourceOf(), dependencies.walletRepository()).create()
        }
        // Each call makes a new controller and a new WalletAnalytics, while the balance store is
        // reused.
        fragment.controller = MarketController(
            balanceStore, dependencies.walletRepository(), dependencies.walletCoordinator(), showcaseId,
            WalletAnalytics(dependencies.innerStat(), placement)
        )
    }

    class Factory internal constructor() {
        fun create(dependencies: MarketDependencies, showcaseId: String?, placement: Placement?, activity: FragmentActivity) =
            MarketComponents(dependencies, showcaseId, placement, activity)
    }

    companion object {
        fun factory() = Factory()
    }
}
