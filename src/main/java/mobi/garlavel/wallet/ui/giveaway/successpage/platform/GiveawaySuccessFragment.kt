/*
 * Shows the giveaway success screen. In onCreate the fragment builds its component from the
 * constructor dependencies and itself, then injects the controller before calling super.onCreate.
 * Each time a view is created, it wraps that view and passes it, with the view lifecycle, to the
 * controller. Views are inflated through a themed inflater that uses the wallet style. The
 * companion create returns a FragmentProvider that builds new instances with the same
 * dependencies.
 */
package mobi.garlavel.wallet.ui.giveaway.successpage.platform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.Fragment

import com.arkivanov.essenty.lifecycle.essentyLifecycle

import fragmentprovider.FragmentProvider

import giveawaysuccesscontroller.GiveawaySuccessController
import giveawaysuccessdi.GiveawaySuccessComponents
import giveawaysuccessdi.GiveawaySuccessDependencies
import giveawaysuccessview.GiveawaySuccessViewImpl

import javax.inject.Inject

import theming.FragmentThemeInflater

import walletresources.Layouts
import walletresources.Styles

/**
 * Fragment for the giveaway success page
 */
class GiveawaySuccessFragment(
    private val dependencies: GiveawaySuccessDependencies,
) : Fragment(Layouts.giveawaySuccess) {

    /**
     * Lazy, so the themed inflater is built on the first onGetLayoutInflater call rather than when
     * the fragment is constructed.
     */
    private val inflater by lazy { FragmentThemeInflater(this, Styles.walletTheme) }

    /**
     * Set by inject in onCreate; reading it before then throws.
     */
    @Inject
    lateinit var controller: GiveawaySuccessController

    override fun onCreate(savedInstanceState: Bundle?) {
        GiveawaySuccessComponents.factory()
            .create(dependencies, this)
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        inflater.getLayoutInflater(savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the binding ends with this view and is made again when
        // the view is recreated.
        controller.attachView(
            GiveawaySuccessViewImpl(view),
            viewLifecycleOwner.essentyLifecycle(),
        )
    }

    companion object {

        fun create(dependencies: GiveawaySuccessDependencies): FragmentProvider<GiveawaySuccessFragment> {
            val creator = FragmentCreator(dependencies)
            return object : FragmentProvider<GiveawaySuccessFragment>(GiveawaySuccessFragment::class) {
                override fun createFragment(): Fragment = creator()
            }
        }

        private class FragmentCreator(
            private val dependencies: GiveawaySuccessDependencies
        ) : () -> GiveawaySuccessFragment {
            override fun invoke() = GiveawaySuccessFragment(dependencies)
        }
    }
}
