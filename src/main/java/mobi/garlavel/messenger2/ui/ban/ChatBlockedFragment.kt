/*
 * Inflates the blocked layout and gives the view and its arguments to the injected presenter once
 * the view exists, then detaches the presenter as the view is destroyed.
 */
package mobi.garlavel.messenger2.ui.ban

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.main.NewMenuFragment

/** The chats section for a user the chats banned. */
class ChatBlockedFragment : NewMenuFragment() {

    @Inject
    lateinit var presenter: ChatBlockedPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_chat_blocked, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing arguments bundle becomes an empty one, so the presenter never gets null.
        presenter.attach(view, arguments ?: Bundle.EMPTY)
    }

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }
}
