/*
 * Shows the market screen. onCreate reads the selected showcase id and the placement from the
 * arguments, builds the component and injects the controller. It then starts the controller on the
 * fragment's own lifecycle. Each created view gets a MarketViewImpl that saves and restores
 * Parcelable state through a map held by the fragment, and the wrapper is attached under the view
 * lifecycle. onDestroy passes the latest view wrapper back to the controller and empties that map.
 */
package mobi.garlavel.wallet.ui.market.platform

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.Fragment

import com.arkivanov.essenty.lifecycle.essentyLifecycle

import fragmentprovider.FragmentProvider

import javax.inject.Inject

import marketcontroller.MarketController
import marketdi.MarketComponents
import marketdi.MarketDependencies
import marketview.MarketViewImpl

import mobi.garlavel.wallet.shared.analytics.Placement

import resources.ResourcesProvider

import theming.FragmentThemeInflater

import walletresources.Layouts
import walletresources.Styles

class MarketFragment(
    private val dependencies: MarketDependencies,
    private val resourcesProvider: ResourcesProvider,
) : Fragment(Layouts.market) {

    private val inflater by lazy { FragmentThemeInflater(this, Styles.walletTheme) }

    @Inject
    lateinit var controller: MarketController

    private var marketPresenter: MarketViewImpl? = null
    /**
     * Keyed by an Int and a CharSequence and kept in memory only. Entries outlive view recreation
     * within this instance but are not written to the saved Bundle.
     */
    private val savedParcelables = HashMap<Pair<Int, CharSequence>, Parcelable?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // requireArguments throws if no arguments were set; each of the two values may be null if
        // its key is absent.
        MarketComponents.factory().create(dependencies,
            requireArguments().getString("selected_showcase_id"),
            requireArguments().getParcelable<Placement>("PLACEMENT_ID"),
            requireActivity()).inject(this)
        super.onCreate(savedInstanceState)
        controller.onCreate(essentyLifecycle())
    }

    override fun onDestroy() {
        super.onDestroy()

        // Null if no view was ever created; otherwise it is the wrapper from the latest
        // onViewCreated.
        controller.onDestroy(marketPresenter)
        savedParcelables.clear()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        inflater.getLayoutInflater(savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        marketPresenter = MarketViewImpl(view,
            { key: Pair<Int, CharSequence>, savedParcelable: Parcelable? ->
                savedParcelables[key] = savedParcelable
            },
            { key: Pair<Int, CharSequence> -> savedParcelables[key] },
            resourcesProvider,
            requireActivity().supportFragmentManager)

        // Non-null here, because it was assigned just above.
        controller.attachView(marketPresenter!!, viewLifecycleOwner.essentyLifecycle())
    }

    companion object {

        fun create(dependencies: MarketDependencies, resourcesProvider: ResourcesProvider): FragmentProvider<MarketFragment> {
            val creator = FragmentCreator(dependencies, resourcesProvider)
            return object : FragmentProvider<MarketFragment>(MarketFragment::class) {
                override fun createFragment(): Fragment = creator()
            }
        }

        private class FragmentCreator(
            private val dependencies: MarketDependencies,
            private val resourcesProvider: ResourcesProvider,
        ) : () -> MarketFragment {

            override fun invoke() = MarketFragment(dependencies, resourcesProvider)
        }
    }
}
