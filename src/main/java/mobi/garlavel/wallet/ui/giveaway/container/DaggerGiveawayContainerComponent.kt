/*
 * Builds one giveaway's object graph by hand. The navigation and the store come from the lifecycle
 * holder, so a recreated container gets back the same router and store state, while the page
 * providers and the coordinator are rebuilt for each component. Every provider reads the store and
 * the coordinator through one shared dependencies object, and the coordinator drives the same
 * router that inject hands to the container fragment. Field order matters, since each field is
 * built from the ones declared above it.
 */
package mobi.garlavel.wallet.ui.giveaway.container

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.instancekeeper.getOrCreate
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.core.store.StoreFactory
import coordinator.GiveawayCoordinator
import fragmentprovider.FragmentProvider
import fragmentprovider.ProvidersFragmentFactory
import giveawaycomponent.GiveawayDependencies
import giveawaycontainer.GiveawayContainerDependencies
import giveawaysuccessdi.GiveawaySuccessDependencies
import leaderboard.LeaderboardType
import mobi.garlavel.analytics.inner.InnerStat
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStoreFactory
import mobi.garlavel.wallet.shared.analytics.Placement
import mobi.garlavel.wallet.ui.giveaway.PushDialogFragment
import mobi.garlavel.wallet.ui.giveaway.mainpage.platform.GiveawayFragment
import mobi.garlavel.wallet.ui.giveaway.promocodepage.platform.GiveawayPromocodeFragment
import mobi.garlavel.wallet.ui.giveaway.purchasepage.platform.GiveawayPurchaseFragment
import mobi.garlavel.wallet.ui.giveaway.successpage.platform.GiveawaySuccessFragment
import purchasedi.PurchaseDependencies
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

/**
 * A giveaway's graph: the giveaway's store and navigation (kept across recreation by the
 * lifecycle holder), the providers of its pages, which share the store, and the coordinator.
 */
class DaggerGiveawayContainerComponent private constructor(
    dependencies: GiveawayContainerDependencies,
    nologHolder: StoreFactory,
    lifecycleHolder: InstanceKeeper,
    activity: AppCompatActivity,
    placement: Placement,
    giveawayId: String,
    previousLeaderboardType: LeaderboardType?,
) {

    /**
     * getOrCreate runs the lambda only when the holder has no instance under this class key, so
     * the Cicerone and its router outlive this component.
     */
    private val navigation = lifecycleHolder.getOrCreate(GiveawayNavigation::class) { GiveawayNavigation() }
    /**
     * The factory lambda runs only when the holder keeps no store under this key, so a component
     * built later with another giveawayId still gets the store that already exists.
     */
    private val store: GiveawayStore = lifecycleHolder.getStore(GiveawayStore::class) {
        GiveawayStoreFactory(nologHolder, dependencies.walletRepository(), giveawayId, previousLeaderboardType).create()
    }
    /**
     * The coordinator is passed as a lambda because it is declared after the providers that need
     * these dependencies. The field is read only when a page asks for the coordinator, which has
     * to happen after construction ends.
     */
    private val pages: GiveawayPagesDependencies = GiveawayPagesDependencies(dependencies, store) { coordinator }
    private val providers: List<FragmentProvider<*>> = listOf(
        GiveawayFragment.createProvider(pages),
        GiveawayPurchaseFragment.createFactory(pages),
        GiveawayPromocodeFragment.createFactory(pages),
        GiveawaySuccessFragment.create(pages),
        PushDialogFragment.createFactory(pages),
    )
    /**
     * The coordinator and the fragment factory in inject share this providers list, so both build
     * pages from the same providers.
     */
    private val coordinator: GiveawayCoordinator = GiveawayCoordinator(navigation.cicerone.router, providers)

    /**
     * Must run before the fragment uses these fields. The router and the navigatorHolder come from
     * one Cicerone, so commands sent on the router reach whichever navigator the fragment sets on
     * the holder.
     */
    fun inject(fragment: GiveawayContainerFragment) {
        fragment.router = navigation.cicerone.router
        fragment.navigatorHolder = navigation.cicerone.navigatorHolder
        fragment.fragmentFactory = ProvidersFragmentFactory(providers)
        fragment.coordinator = coordinator
    }

    /**
     * Holds nothing to release, so onDestroy is empty; the holder keeps it only to carry the
     * Cicerone across recreation.
     */
    private class GiveawayNavigation : InstanceKeeper.Instance {
        val cicerone: Cicerone<Router> = Cicerone.create(Router())

        override fun onDestroy() {}
    }

    class Factory internal constructor() {
        fun create(
            dependencies: GiveawayContainerDependencies,
            nologHolder: StoreFactory,
            lifecycleHolder: InstanceKeeper,
            activity: AppCompatActivity,
            placement: Placement,
            giveawayId: String,
            previousLeaderboardType: LeaderboardType?,
        ) = DaggerGiveawayContainerComponent(dependencies, nologHolder, lifecycleHolder, activity, placement, giveawayId, previousLeaderboardType)
    }

    companion object {
        @JvmStatic
        fun factory() = Factory()
    }
}

/** The giveaway's store, coordinator and the wallet's dependencies, as each page takes them. */
private class GiveawayPagesDependencies(
    private val parent: GiveawayContainerDependencies,
    private val store: GiveawayStore,
    private val coordinator: () -> GiveawayCoordinator,
) : GiveawayDependencies, PurchaseDependencies, promocodedi.PromocodeDependencies, GiveawaySuccessDependencies {

    override fun walletRepository() = parent.walletRepository()
    override fun innerStat(): InnerStat = parent.innerStat()
    override fun notificationManager(): NotificationManagerCompat = parent.notificationManager()
    override fun giveawayStore() = store
    /**
     * Calls the lambda on each request, so it returns the component's coordinator once that field
     * is set.
     */
    override fun giveawayCoordinator() = coordinator()
}
