/*
 * Shows the how-to-get-coins screen. onCreate builds the component from the constructor
 * dependencies plus the host's navigation and analytics tools. It injects the controller, the
 * dispatcher provider and the wallet analytics, and only then calls super.onCreate. Each created
 * view is wrapped with the dispatcher provider and attached to the controller under the view
 * lifecycle. The companion create hands out a FragmentProvider that builds instances with the same
 * dependencies.
 */
package mobi.garlavel.wallet.ui.howtogetcoins.platform

import analytics.analyticsTools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.Fragment

import com.arkivanov.essenty.lifecycle.essentyLifecycle

import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider

import fragmentprovider.FragmentProvider

import howtogetcoinscontroller.HowToGetCoinsController
import howtogetcoinsdi.HowToGetCoinsComponents
import howtogetcoinsdi.HowToGetCoinsDependencies
import howtogetcoinsview.HowToGetCoinsViewImpl

import javax.inject.Inject

import navigation.mainActivityNavigation

import theming.FragmentThemeInflater

import walletanalytics.WalletAnalytics

import walletresources.Layouts
import walletresources.Styles

/**
 * Fragment for Wallet HowToGetCoins
 */
class HowToGetCoinsFragment(
    private val dependencies: HowToGetCoinsDependencies,
) : Fragment(Layouts.howToGetCoins) {

    private val inflater by lazy { FragmentThemeInflater(this, Styles.walletTheme) }

    @Inject
    lateinit var controller: HowToGetCoinsController

    /**
     * Passed to each view wrapper in onViewCreated; it is injected in onCreate, which runs before
     * any view exists.
     */
    @Inject
    lateinit var coroutinesDispatchersProvider: CoroutinesDispatchersProvider

    @Inject
    lateinit var walletAnalytics: WalletAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        HowToGetCoinsComponents.factory()
            .create(dependencies, this.mainActivityNavigation(), this.analyticsTools())
            .inject(this)
        super.onCreate(savedInstanceState)
        // A null bundle means a first creation, so the shown event is sent once per opening of the
        // screen. It is not sent again when the fragment is recreated from saved state.
        if (savedInstanceState == null) {
            walletAnalytics.onHowToGetCoinsShown()
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        inflater.getLayoutInflater(savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller.attachView(
            HowToGetCoinsViewImpl(view, coroutinesDispatchersProvider),
            viewLifecycleOwner.essentyLifecycle(),
        )
    }

    companion object {

        fun create(dependencies: HowToGetCoinsDependencies): FragmentProvider<HowToGetCoinsFragment> {
            val creator = FragmentCreator(dependencies)
            return object : FragmentProvider<HowToGetCoinsFragment>(HowToGetCoinsFragment::class) {
                override fun createFragment(): Fragment = creator()
            }
        }

        private class FragmentCreator(
            private val dependencies: HowToGetCoinsDependencies
        ) : () -> HowToGetCoinsFragment {
            /**
             * Each call returns a new fragment that shares the captured dependencies.
             */
            override fun invoke() = HowToGetCoinsFragment(dependencies)
        }
    }
}
