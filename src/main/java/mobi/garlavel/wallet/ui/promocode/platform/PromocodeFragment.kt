/*
 * Hosts the promocode screen. The fragment is built with its dependency bundle and, in onCreate, a
 * per-screen component injects the controller into it, taking the promocode id from the fragment
 * arguments. The fragment inflates its layout under the wallet theme and hands the created view to
 * the controller. The nested factory supplies the constructor argument.
 */
package mobi.garlavel.wallet.ui.promocode.platform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import fragmentprovider.FragmentProvider
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import mobi.garlavel.wallet.ui.promocode.analytics.PromocodeAnalytics
import mobi.garlavel.wallet.ui.promocode.controller.PromocodeController
import scope.scopeOf
import walletresources.Layouts
import walletresources.Styles
import mobi.garlavel.wallet.ui.promocode.di.PromocodeComponent
import mobi.garlavel.wallet.ui.promocode.di.PromocodeDependencies
import ng.screen
import mobi.garlavel.wallet.ui.promocode.view.PromocodeView
import theming.FragmentThemeInflater
import javax.inject.Inject

/**
 * Fragment of the promocode screen.
 */
class PromocodeFragment(private val dependencies: PromocodeDependencies) : Fragment(Layouts.promocode) {

    /**
     * Set by the component in onCreate. Because it is lateinit, reading it earlier throws.
     */
    @Inject
    lateinit var controller: PromocodeController

    @Inject
    lateinit var analytics: PromocodeAnalytics

    /**
     * Lazy, so the theme wrapper is built on the first layout-inflater request rather than when
     * the fragment is constructed.
     */
    private val inflater: FragmentThemeInflater by lazy { FragmentThemeInflater(this, Styles.walletTheme) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are already set when the
        // base class continues creation. requireArguments throws if the fragment has no arguments
        // bundle.
        PromocodeComponent.builder().create(
            dependencies = dependencies,
            lifecycle = scopeOf(),
            screen = screen(),
            promocodeId = requireArguments().getString("PromocodeId", "")
        ).inject(fragment = this)
        super.onCreate(savedInstanceState)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater = inflater.getLayoutInflater(savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding uses the view lifecycle rather than the fragment's, so it is tied to this view
        // instance and is made again each time a new view is created.
        controller.bind(
            view = PromocodeView(
                view = view,
                fragmentManager = requireActivity().supportFragmentManager
            ),
            lifecycle = viewLifecycleOwner.essentyLifecycle()
        )
    }

    companion object Factory {
        fun createComponentFactory(dependencies: PromocodeDependencies): FragmentProvider<PromocodeFragment> =
            PromocodeFragmentFactory { PromocodeFragment(dependencies) }
    }

    /**
     * Wraps a lambda that captures the dependencies, so every createFragment call constructs a new
     * fragment with them.
     */
    private class PromocodeFragmentFactory(val create: () -> PromocodeFragment) : FragmentProvider<PromocodeFragment>(PromocodeFragment::class) {
        override fun createFragment(): Fragment = create.invoke()
    }
}
