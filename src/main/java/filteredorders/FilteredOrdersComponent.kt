/*
 * Wires the filtered-orders screen by hand: the factory takes the wallet's dependencies, a store
 * factory, an instance-keeping scope and a product type, and inject fills the fragment's
 * controller and dispatchers. The store lives in the scope, while a new controller is made on each
 * inject.
 */
package filteredorders

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.core.store.StoreFactory
import controllers.FilteredOrdersController
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.wallet.data.WalletRepository
import mobi.garlavel.wallet.domain.entity.ProductType
import mobi.garlavel.wallet.domain.store.filteredorders.FilteredOrdersStore
import mobi.garlavel.wallet.domain.store.filteredorders.FilteredOrdersStoreFactory
import mobi.garlavel.wallet.ui.filteredorders.platform.FilteredOrdersFragment

/** What the orders screen takes from the wallet that opens it. */
interface FilteredOrdersDependencies {
    fun walletRepository(): WalletRepository
    fun coroutinesDispatchersProvider(): CoroutinesDispatchersProvider
    /** Leaves the orders screen. */
    fun closeOrders()
}

/** The orders screen's graph for one product type: its store (kept by the scope) and controller. */
class DaggerFilteredOrdersComponent private constructor(
    private val dependencies: FilteredOrdersDependencies,
    private val storeFactory: StoreFactory,
    private val scope: InstanceKeeper,
    private val productType: ProductType,
) {

    fun inject(fragment: FilteredOrdersFragment) {
        // The scope keeps the store under its class, so the builder runs only on the first call
        // for that scope; later calls, even with another product type, get the store built first.
        val store = scope.getStore(FilteredOrdersStore::class) {
            FilteredOrdersStoreFactory(storeFactory, dependencies.walletRepository(), productType).create()
        }
        // Closing from the controller goes through the host's closeOrders, bound here as a
        // function reference.
        fragment.controller = FilteredOrdersController(store, dependencies::closeOrders)
        fragment.coroutinesDispatchersProvider = dependencies.coroutinesDispatchersProvider()
    }

    class Factory internal constructor() {
        fun create(dependencies: FilteredOrdersDependencies, storeFactory: StoreFactory, scope: InstanceKeeper, productType: ProductType) =
            DaggerFilteredOrdersComponent(dependencies, storeFactory, scope, productType)
    }

    companion object {
        @JvmStatic
        fun factory() = Factory()
    }
}
