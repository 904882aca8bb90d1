/*
 * Hand-built dependency graph of the premium profile screen. The factory creates it from the app's
 * dependencies and the core's instance keeper, and inject fills the container fragment. The
 * Cicerone router survives recreation in the instance keeper, while the analytics, interactor,
 * page providers and coordinator are made anew with each graph. The three page providers share one
 * dependencies object. That object gets the coordinator lazily, because the coordinator needs the
 * providers list and is built after it.
 */
package containerdi

import analytics.PremiumProfileAnalytics
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.instancekeeper.getOrCreate
import coordinator.PremiumProfileCoordinator
import core.CoreDependencies
import di.ActivePremiumProfileDependencies
import fragmentprovider.FragmentProvider
import fragmentprovider.ProvidersFragmentFactory
import interactor.PremiumProfileInteractor
import loadingdi.LoadingPremiumProfileDependencies
import mobi.garlavel.analytics.inner.InnerStat
import mobi.garlavel.boost.ui.active.platform.ActivePremiumProfileFragment
import mobi.garlavel.boost.ui.container.PremiumProfileContainer
import mobi.garlavel.boost.ui.loading.platform.LoadingPremiumProfileFragment
import mobi.garlavel.boost.ui.purchase.platform.PremiumProfilePurchaseFragment
import mobi.garlavel.inapp.InAppManager
import purchasedi.PremiumProfilePurchaseDependencies
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

/** What the premium profile screen takes from the app. */
interface PremiumProfileContainerDependencies {
    fun inAppManager(): InAppManager
    fun innerStat(): InnerStat
}

/**
 * The premium profile screen's graph: its navigation (kept across recreation), its pages'
 * providers, which share the interactor, analytics and coordinator, and the coordinator.
 */
class DaggerPremiumProfileContainerComponent private constructor(
    dependencies: PremiumProfileContainerDependencies,
    core: CoreDependencies,
) {

    /**
     * getOrCreate returns the kept navigation after the fragment is recreated, so the same router
     * and navigator holder are reused. A new one is made only the first time.
     */
    private val navigation: PremiumNavigation = core.instanceKeeper.getOrCreate(PremiumNavigation::class) { PremiumNavigation() }
    private val analytics = PremiumProfileAnalytics(dependencies.innerStat())
    /**
     * The lambda reads coordinator only when a page asks for it, because that property is assigned
     * after providers. Invoking it during construction would return null.
     */
    private val pages: PremiumPagesDependencies =
        PremiumPagesDependencies(PremiumProfileInteractor(dependencies.inAppManager()), analytics) { coordinator }
    private val providers: List<FragmentProvider<*>> = listOf(
        LoadingPremiumProfileFragment.createFactory(pages),
        ActivePremiumProfileFragment.createFactory(pages),
        PremiumProfilePurchaseFragment.createFactory(pages),
    )
    /**
     * Built last because it needs both the kept router and the providers list.
     */
    private val coordinator: PremiumProfileCoordinator = PremiumProfileCoordinator(navigation.cicerone.router, providers)

    fun inject(fragment: PremiumProfileContainer) {
        // The fragment factory builds page fragments from the same providers the coordinator opens
        // screens with.
        fragment.fragmentFactory = ProvidersFragmentFactory(providers)
        fragment.navigatorHolder = navigation.cicerone.navigatorHolder
        fragment.router = navigation.cicerone.router
        fragment.coordinator = coordinator
        fragment.premiumProfileAnalytics = analytics
    }

    /**
     * Holder kept in the InstanceKeeper so the Cicerone outlives recreation. onDestroy has nothing
     * to release.
     */
    private class PremiumNavigation : InstanceKeeper.Instance {
        val cicerone: Cicerone<Router> = Cicerone.create(Router())

        override fun onDestroy() {}
    }

    class Factory internal constructor() {
        fun create(dependencies: PremiumProfileContainerDependencies, core: CoreDependencies) =
            DaggerPremiumProfileContainerComponent(dependencies, core)
    }

    companion object {
        @JvmStatic
        fun factory() = Factory()
    }
}

/** The premium profile's interactor, analytics and coordinator, as each page takes them. */
private class PremiumPagesDependencies(
    private val interactor: PremiumProfileInteractor,
    private val analytics: PremiumProfileAnalytics,
    private val coordinator: () -> PremiumProfileCoordinator,
) : LoadingPremiumProfileDependencies, ActivePremiumProfileDependencies, PremiumProfilePurchaseDependencies {
    override fun interactor() = interactor
    override fun analytics() = analytics
    /**
     * Invoked on each call rather than at construction, so it returns the coordinator once the
     * graph is built.
     */
    override fun coordinator(): PremiumProfileCoordinator = coordinator.invoke()
}
