/*
 * Shows the recent-search list and leaves all behaviour to an injected presenter, which is
 * attached from onViewCreated to onDestroyView. Injection runs in onAttach before super, so the
 * presenter is set before the view is built.
 */
package mobi.garlavel.explore2.ui.fragment.search.recent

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
 * The recent searches, shown by the search tabs while the search field is empty.
 */
class ExploreTwoRecentFragment : Fragment() {

    @Inject
    lateinit var presenter: ExploreTwoRecentPresenter

    override fun onAttach(context: Context) {
        ExploreTwoInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_explore_two_recent, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter always gets an empty Bundle, never the fragment's arguments.
        presenter.attach(view, Bundle())
    }

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }
}
