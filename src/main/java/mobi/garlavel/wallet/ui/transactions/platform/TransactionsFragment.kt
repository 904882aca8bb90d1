/*
 * Hosts the transactions screen. The fragment is built with its dependency bundle and, in
 * onCreate, a per-screen component injects the controller, a dispatcher provider and wallet
 * analytics into it. On a fresh creation it records a screen-opened event. Once the view exists,
 * it wraps the view together with the dispatcher provider and binds the controller to it under the
 * view lifecycle.
 */
package mobi.garlavel.wallet.ui.transactions.platform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import fragmentprovider.FragmentProvider
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import scope.scopeOf
import walletresources.Layouts
import walletresources.Styles
import walletanalytics.WalletAnalytics
import ng.screen
import mobi.garlavel.wallet.ui.transactions.controller.TransactionsController
import mobi.garlavel.wallet.ui.transactions.di.TransactionsComponent
import mobi.garlavel.wallet.ui.transactions.di.TransactionsDependencies
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.wallet.ui.transactions.view.TransactionsView
import theming.FragmentThemeInflater
import javax.inject.Inject

class TransactionsFragment(private val dependencies: TransactionsDependencies) : Fragment(Layouts.transactions) {

    @Inject
    lateinit var controller: TransactionsController

    @Inject
    lateinit var coroutinesDispatchersProvider: CoroutinesDispatchersProvider

    /**
     * Used only in onCreate, after injection has set it.
     */
    @Inject
    lateinit var walletAnalytics: WalletAnalytics

    private val inflater: FragmentThemeInflater by lazy { FragmentThemeInflater(this, Styles.walletTheme) }
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first, because the analytics call below reads a lateinit field that
        // throws if it is still unset.
        TransactionsComponent
            .builder()
            .create(dependencies = dependencies, componentHolder = scopeOf(), screenProvider = screen())
            .inject(this)
        super.onCreate(savedInstanceState)

        // A null bundle means a first creation rather than a recreation from saved state, so the
        // event is sent once per opening and not again after a configuration change.
        if (savedInstanceState == null) {
            walletAnalytics.trackTransactionsScreenOpened()
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater = inflater.getLayoutInflater(savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding uses the view lifecycle, so it is tied to this view instance and is made again
        // whenever the view is recreated.
        controller.bind(
            view = TransactionsView(
                view = view,
                mainDispatcherProvider = coroutinesDispatchersProvider
            ),
            lifecycle = viewLifecycleOwner.essentyLifecycle()
        )
    }

    companion object Factory {
        fun createComponentFactory(dependencies: TransactionsDependencies): FragmentProvider<TransactionsFragment> =
            TransactionsFragmentFactory { TransactionsFragment(dependencies) }
    }

    /**
     * Wraps a lambda that captures the dependencies, so every createFragment call constructs a new
     * fragment with them.
     */
    private class TransactionsFragmentFactory(val create: () -> TransactionsFragment) : FragmentProvider<TransactionsFragment>(TransactionsFragment::class) {
        override fun createFragment(): Fragment = create.invoke()
    }
}
