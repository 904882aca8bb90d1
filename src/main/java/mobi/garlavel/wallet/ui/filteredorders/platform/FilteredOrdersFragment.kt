/*
 * Shows orders filtered by one product type. onCreate injects a controller and a dispatcher
 * provider from a component built with the constructor's dependencies, a new source, a new scope
 * and the ProductType read from the arguments. The layout passed to the Fragment constructor is
 * inflated through a themed inflater. Each time a view is created, the controller is bound to a
 * fresh view wrapper for the lifetime of that view.
 */
package mobi.garlavel.wallet.ui.filteredorders.platform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import fragmentprovider.FragmentProvider
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import javax.inject.Inject
import sources.sourceOf
import walletresources.R
import mobi.garlavel.wallet.domain.entity.ProductType
import scope.scopeOf
import controllers.FilteredOrdersController
import filteredorders.DaggerFilteredOrdersComponent
import filteredorders.FilteredOrdersDependencies
import views.FilteredOrdersView
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider
import theming.FragmentThemeInflater

class FilteredOrdersFragment(
    private val dependencies: FilteredOrdersDependencies
) : Fragment(R.layout.f_orders_filtered) {

    @Inject
    lateinit var controller: FilteredOrdersController

    @Inject
    lateinit var coroutinesDispatchersProvider: CoroutinesDispatchersProvider

    /**
     * Applies the WalletFlow_FilteredOrders style to the inflater this fragment uses; it is
     * created on first use in onGetLayoutInflater.
     */
    private val viewHolder by lazy { FragmentThemeInflater(this, R.style.WalletFlow_FilteredOrders) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the controller is set before any view callback;
        // a missing product_type yields null, and the cast to the non-null ProductType then
        // throws.
        DaggerFilteredOrdersComponent.factory()
            .create(
                dependencies,
                sourceOf(),
                scopeOf(),
                requireArguments().getSerializable("product_type") as ProductType
            ).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return viewHolder.getLayoutInflater(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the view lifecycle rather than the fragment's, so the controller follows the view,
        // and each re-created view gets its own FilteredOrdersView.
        controller.bind(
            FilteredOrdersView(view, coroutinesDispatchersProvider),
            viewLifecycleOwner.essentyLifecycle()
        )
    }

    companion object FilteredOrdersFactory {
        fun createFactory(dependencies: FilteredOrdersDependencies): FragmentProvider<FilteredOrdersFragment> {
            return object : FragmentProvider<FilteredOrdersFragment>(FilteredOrdersFragment::class) {
                override fun createFragment(): Fragment = FilteredOrdersFragment(dependencies)
            }
        }
    }
}
