/*
 * Shows the screen that confirms a sent data deletion request. Its injected presenter does the
 * work: it is attached to the view once the view exists, with the fragment's arguments, and
 * detached before the view is torn down.
 */
package mobi.garlavel.support.datadeletion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.main.toolbar.NewToolbarFragment

/** The sent data deletion request: where its answer goes, and for a guest a way to change the email. */
class DeletionRequestSuccessFragment : NewToolbarFragment() {

    @Inject
    lateinit var presenter: DeletionRequestSuccessPresenter

    /**
     * Tells the base class that this screen does not use the activity's toolbar.
     */
    override fun usesActivityToolbar() = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_data_deletion_request_success, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the presenter gets an empty Bundle, never null.
        presenter.attach(view, arguments ?: Bundle())
    }

    override fun onDestroyView() {
        // Detach runs before super so the presenter lets go while the views still exist.
        presenter.detach()
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun instance() = DeletionRequestSuccessFragment()
    }
}
