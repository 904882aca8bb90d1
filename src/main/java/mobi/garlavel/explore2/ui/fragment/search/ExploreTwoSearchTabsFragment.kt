/*
 * Shows the explore screen's search results and leaves their logic to a presenter that it injects
 * itself. In onAttach it takes the dependencies from the explore injector's graph, builds its own
 * Dagger component with itself bound as the Fragment, and fills the nullable fields. The presenter
 * is then attached with the view, told whether the fragment is shown, and detached with the view.
 */
package mobi.garlavel.explore2.ui.fragment.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import mobi.garlavel.KeyboardController
import mobi.garlavel.R
import mobi.garlavel.explore2.di.ExploreTwoInjector
import mobi.garlavel.explore2.ui.fragment.search.di.DaggerExploreSearchTabsComponent
import mobi.garlavel.explore2.ui.fragment.search.di.ExploreSearchTabsDependencies

/**
 * The search results of the explore screen: a tab per kind of result, the recent searches while
 * the field is empty (ExploreTwoSearchTabsPresenter).
 */
class ExploreTwoSearchTabsFragment : Fragment() {

    @JvmField
    var presenter: ExploreTwoSearchTabsPresenter? = null

    @JvmField
    var keyboardController: KeyboardController? = null

    override fun onAttach(context: Context) {
        // The cast throws ClassCastException when the graph returned for this fragment does not
        // implement ExploreSearchTabsDependencies.
        val dependencies = ExploreTwoInjector.graph(this) as ExploreSearchTabsDependencies
        // Injection runs before super.onAttach, so the fields are set before any later callback
        // reads them with !!.
        DaggerExploreSearchTabsComponent.factory().create(dependencies, this).inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_explore_two_search_tabs, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter!!.attach(view, arguments ?: Bundle())
        presenter!!.onAppearedChanged(!isHidden, isHidden)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (view != null) {
            // A later hide or show always passes true as the first argument, whereas view creation
            // passes !isHidden.
            presenter!!.onAppearedChanged(true, hidden)
            if (hidden) {
                // Hiding the results also closes the keyboard for their view.
                view?.let { keyboardController!!.hideKeyboard(it) }
            }
        }
    }

    override fun onDestroyView() {
        presenter!!.detach()
        super.onDestroyView()
    }
}
