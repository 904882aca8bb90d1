/*
 * Fragment that inflates the user management layout and hands its view to the injected presenter
 * while that view exists. It attaches the presenter after the view is created and detaches it
 * before the view is torn down.
 */
package mobi.garlavel.messenger2.ui.createchat.group.usermanagement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.main.toolbar.NewToolbarFragment

/** The users' choice of a chat being created, run by [CreateChatUsersPresenter]. */
class ChatUserManagementFragment : NewToolbarFragment() {

    /**
     * Field injection must happen before onViewCreated; otherwise reading this lateinit property
     * throws.
     */
    @Inject
    lateinit var presenter: CreateChatUsersPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_chat_user_management, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the presenter gets the empty bundle, never null.
        presenter.attach(view, arguments ?: Bundle.EMPTY)
    }

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }
}
