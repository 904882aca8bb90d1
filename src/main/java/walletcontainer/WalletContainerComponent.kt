/*
 * Builds the wallet's object graph by hand. The host supplies the wallet's dependencies, an
 * InstanceKeeper and the activity; inject then hands the container fragment its router, navigator
 * holder, fragment factory and coordinator. Every screen provider receives one shared
 * WalletScreensDependencies, which forwards the host's dependencies and reaches the coordinator
 * through a lambda. The Cicerone navigation lives in the keeper, while everything else is rebuilt
 * with each component.
 */
package walletcontainer

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.instancekeeper.getOrCreate
import filteredorders.FilteredOrdersDependencies
import fragmentprovider.FragmentProvider
import fragmentprovider.ProvidersFragmentFactory
import giveawaycontainer.GiveawayContainerDependencies
import howtogetcoinsdi.HowToGetCoinsDependencies
import marketdi.MarketDependencies
import mobi.garlavel.analytics.inner.InnerStat
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.wallet.data.WalletRepository
import mobi.garlavel.wallet.ui.container.WalletContainerFragment
import mobi.garlavel.wallet.ui.filteredorders.platform.FilteredOrdersFragment
import mobi.garlavel.wallet.ui.giveaway.container.GiveawayContainerFragment
import mobi.garlavel.wallet.ui.howtogetcoins.platform.HowToGetCoinsFragment
import mobi.garlavel.wallet.ui.market.platform.MarketFragment
import mobi.garlavel.wallet.ui.promocode.platform.PromocodeFragment
import mobi.garlavel.wallet.ui.transactions.platform.TransactionsFragment
import resources.ResourcesProvider
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router
import mobi.garlavel.wallet.ui.transactions.di.TransactionsDependencies
import walletcoordinator.WalletCoordinator
import walletnavigation.WalletNavigator

/** What the wallet takes from the screen that opens it. */
interface WalletContainerDependencies {
    fun walletRepository(): WalletRepository
    fun innerStat(): InnerStat
    fun coroutinesDispatchersProvider(): CoroutinesDispatchersProvider
    fun notificationManager(): NotificationManagerCompat
}

/**
 * The wallet's graph: its navigation (kept across recreation by the scope), the providers of its
 * screens, which get the wallet's dependencies and its coordinator, and the coordinator.
 */
class DaggerWalletContainerComponent private constructor(
    private val dependencies: WalletContainerDependencies,
    scope: InstanceKeeper,
    private val activity: AppCompatActivity,
) {

    /**
     * getOrCreate keyed by the class returns the same WalletNavigation after recreation, so the
     * router and its back stack outlive the component; a new one is made only on first use.
     */
    private val navigation = scope.getOrCreate(WalletNavigation::class) { WalletNavigation() }
    /**
     * The coordinator is passed as a lambda because it is built after the providers that need
     * these dependencies; its field is read only when a screen asks for it, after construction has
     * finished.
     */
    private val screens: WalletScreensDependencies = WalletScreensDependencies(dependencies) { coordinator }
    /**
     * The coordinator finds screens in this list by fragment class and takes the first match, so
     * each fragment class it opens needs its provider here.
     */
    private val providers: List<FragmentProvider<*>> = listOf(
        MarketFragment.create(screens, ResourcesProvider(activity.resources)),
        TransactionsFragment.createComponentFactory(screens),
        FilteredOrdersFragment.createFactory(screens),
        PromocodeFragment.createComponentFactory(screens),
        GiveawayContainerFragment.createProvider(screens),
        HowToGetCoinsFragment.create(screens),
    )
    private val coordinator: WalletCoordinator = WalletCoordinator(navigation.cicerone.router, providers)

    fun inject(fragment: WalletContainerFragment) {
        fragment.router = navigation.cicerone.router
        fragment.navigatorHolder = navigation.cicerone.navigatorHolder
        // The fragment factory uses the same providers as the coordinator, so fragments the system
        // recreates get the same dependencies as ones opened by navigation.
        fragment.fragmentFactory = ProvidersFragmentFactory(providers)
        fragment.coordinator = coordinator
        fragment.walletNavigationProvider = ::WalletNavigator
    }

    private class WalletNavigation : InstanceKeeper.Instance {
        val cicerone: Cicerone<Router> = Cicerone.create(Router())

        /**
         * Nothing is released when the keeper drops the navigation.
         */
        override fun onDestroy() {}
    }

    class Factory internal constructor() {
        fun create(dependencies: WalletContainerDependencies, scope: InstanceKeeper, activity: AppCompatActivity) =
            DaggerWalletContainerComponent(dependencies, scope, activity)
    }

    companion object {
        @JvmStatic
        fun factory() = Factory()
    }
}

/** The wallet's dependencies as each of its screens takes them, with the wallet's coordinator. */
private class WalletScreensDependencies(
    private val parent: WalletContainerDependencies,
    private val coordinator: () -> WalletCoordinator,
) : TransactionsDependencies, FilteredOrdersDependencies, MarketDependencies, mobi.garlavel.wallet.ui.promocode.di.PromocodeDependencies,
    GiveawayContainerDependencies, HowToGetCoinsDependencies {

    override fun walletRepository() = parent.walletRepository()
    override fun innerStat() = parent.innerStat()
    override fun coroutinesDispatchersProvider() = parent.coroutinesDispatchersProvider()
    override fun notificationManager() = parent.notificationManager()
    override fun walletCoordinator() = coordinator()
    /**
     * Closing the orders screen is one step back through the router, not a close of the whole
     * wallet.
     */
    override fun closeOrders() = coordinator().back()
}
