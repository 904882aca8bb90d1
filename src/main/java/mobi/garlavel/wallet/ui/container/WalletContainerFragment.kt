/*
 * Hosts the wallet flow inside a navigation fragment and wires it to dependency injection.
 * onCreate builds a component from the constructor's dependencies, a new scope and the host
 * activity, then injects the router, navigator holder, fragment factory, coordinator and a
 * navigator factory. It hands the coordinator a navigator before the base class's onCreate runs.
 * Only on a first creation does it forward the wallet deeplink from its arguments to the
 * coordinator.
 */
package mobi.garlavel.wallet.ui.container

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import fragmentprovider.FragmentProvider
import javax.inject.Inject
import walletnavigation.WalletNavigator
import walletcoordinator.WalletCoordinator
import walletcontainer.DaggerWalletContainerComponent
import walletcontainer.WalletContainerDependencies
import mobi.garlavel.navigation.NavigationFragment
import mobi.garlavel.wallet.shared.WalletDeeplink
import scope.scopeOf
import ru.terrakok.cicerone.Router
import mobi.garlavel.gallery.explore.ExploreScreen
import ru.terrakok.cicerone.NavigatorHolder

class WalletContainerFragment(private val dependencies: WalletContainerDependencies) :
    NavigationFragment(),
    ExploreScreen {

    override val isToolbarVisible: Boolean
        get() = false

    @Inject
    override lateinit var router: Router

    @Inject
    override lateinit var navigatorHolder: NavigatorHolder

    @Inject
    override lateinit var fragmentFactory: FragmentFactory

    @Inject
    lateinit var coordinator: WalletCoordinator

    /**
     * Maps the host activity to a navigator; it is called once per instance, through the lazy
     * walletNavigator below.
     */
    @Inject
    lateinit var walletNavigationProvider: (AppCompatActivity) -> WalletNavigator
    /**
     * Built on first access in onCreate; requireActivity throws if the fragment is not attached,
     * and the cast fails if the host is not an AppCompatActivity.
     */
    private val walletNavigator by lazy {
        walletNavigationProvider(requireActivity() as AppCompatActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DaggerWalletContainerComponent.factory()
            .create(dependencies, scopeOf(), requireActivity() as AppCompatActivity)
            .inject(this)
        coordinator.attachNavigator(walletNavigator)
        super.onCreate(savedInstanceState)
        // A null bundle means a fresh start, so after recreation the deeplink is not opened again;
        // getParcelable returns null when the key is absent, so the coordinator can receive null.
        if (savedInstanceState == null) {
            coordinator.openDeeplink(requireArguments().getParcelable<WalletDeeplink>("WalletContainerFragment"))
        }
    }

    companion object WalletContainerFactory {
        fun createFactory(
            dependencies: WalletContainerDependencies,
        ): FragmentProvider<WalletContainerFragment> {
            return object : FragmentProvider<WalletContainerFragment>(WalletContainerFragment::class) {
                override fun createFragment(): Fragment =
                    WalletContainerFragment(dependencies)
            }
        }
    }
}
