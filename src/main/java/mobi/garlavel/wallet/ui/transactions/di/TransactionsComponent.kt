/*
 * Declares what the coin history screen takes from its host and fills the fragment's controller,
 * dispatcher provider and analytics. The store lives in the component holder, so a recreated
 * fragment gets the same store with the pages it already loaded. The controller and the analytics
 * are made anew on each inject.
 */
package mobi.garlavel.wallet.ui.transactions.di

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import mobi.garlavel.analytics.inner.InnerStat
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.wallet.data.WalletRepository
import mobi.garlavel.wallet.domain.store.transactions.TransactionsStore
import mobi.garlavel.wallet.domain.store.transactions.TransactionsStoreFactory
import mobi.garlavel.wallet.ui.transactions.platform.TransactionsFragment
import ru.terrakok.cicerone.Router
import sources.sourceOf
import mobi.garlavel.wallet.ui.transactions.controller.TransactionsController
import walletanalytics.WalletAnalytics

/** What the coin history screen takes from the wallet that opens it. */
interface TransactionsDependencies {
    fun walletRepository(): WalletRepository
    fun innerStat(): InnerStat
    fun coroutinesDispatchersProvider(): CoroutinesDispatchersProvider
}

/** The coin history screen's graph: its store (kept by [componentHolder]), controller and analytics. */
class TransactionsComponent private constructor(
    private val dependencies: TransactionsDependencies,
    private val componentHolder: InstanceKeeper,
    private val screenProvider: Router,
) {

    fun inject(fragment: TransactionsFragment) {
        // The lambda runs only when the holder keeps no TransactionsStore yet. Later calls return
        // the kept store, and the holder disposes of it when the holder is destroyed.
        val store = componentHolder.getStore(TransactionsStore::class) {
            TransactionsStoreFactory(sourceOf(), dependencies.walletRepository()).create()
        }
        // The controller gets the router this component was built with, so the store's Close label
        // leaves the screen through it.
        fragment.controller = TransactionsController(store, screenProvider)
        fragment.coroutinesDispatchersProvider = dependencies.coroutinesDispatchersProvider()
        fragment.walletAnalytics = WalletAnalytics(dependencies.innerStat(), null)
    }

    class Builder internal constructor() {
        fun create(dependencies: TransactionsDependencies, componentHolder: InstanceKeeper, screenProvider: Router) =
            TransactionsComponent(dependencies, componentHolder, screenProvider)
    }

    companion object {
        fun builder() = Builder()
    }
}
