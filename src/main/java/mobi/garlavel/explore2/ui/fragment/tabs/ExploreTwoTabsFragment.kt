/*
 * Shows the explore feed through an injected presenter. The presenter is attached with the view
 * and the fragment's arguments, or an empty Bundle when there are none, and is detached when the
 * view is destroyed. Injection runs in onAttach before super.
 */
package mobi.garlavel.explore2.ui.fragment.tabs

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
 * The explore feed: the server's tabs, each a page of compilations (ExploreTwoTabsPresenter).
 */
class ExploreTwoTabsFragment : Fragment() {

    @Inject
    lateinit var presenter: ExploreTwoTabsPresenter

    override fun onAttach(context: Context) {
        ExploreTwoInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_explore_two_tabs, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(view, arguments ?: Bundle())
    }

    override fun onDestroyView() {
        // Detaching comes before super.onDestroyView, which ends the view's life.
        presenter.detach()
        super.onDestroyView()
    }
}
