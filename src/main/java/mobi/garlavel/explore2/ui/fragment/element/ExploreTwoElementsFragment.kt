/*
 * Hosts one explore page. It injects itself on attach and inflates the page layout. It then
 * attaches the filter-and-sort presenter and the page presenter to the view and the arguments, and
 * detaches them in reverse order when the view is destroyed.
 */
package mobi.garlavel.explore2.ui.fragment.element

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.explore2.di.ExploreTwoInjector

/**
 * A page of the explore tabs (its arguments: KEY_POSITION, KEY_SEARCH_MODE and KEY_TAB_ID), with
 * the filter and the sort of the search results.
 */
class ExploreTwoElementsFragment : Fragment() {

    @Inject
    lateinit var presenter: ExploreTwoElementsPresenter

    @Inject
    lateinit var filterAndSortPresenter: ExploreTwoFilterAndSortPresenter

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so both presenters are set before any later
        // lifecycle step uses them.
        ExploreTwoInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_explore_two_elements, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments, an empty Bundle makes the presenters fall back to their defaults,
        // such as tab -1 and search mode off.
        val args = arguments ?: Bundle()
        filterAndSortPresenter.attach(view, args)
        presenter.attach(view, args)
    }

    override fun onDestroyView() {
        // The page presenter is detached first, the reverse of the attach order.
        presenter.detach()
        filterAndSortPresenter.detach()
        super.onDestroyView()
    }
}
