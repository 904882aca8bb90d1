package mobi.garlavel.messenger2.ui.chatscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.main.toolbar.NewToolbarFragment

/**
 * A chat's screen; the chat comes in the arguments (PARAM_CHAT, or PARAM_CHAT_NAME from a link) and
 * [ChatScreenPresenter] runs it while the view lives.
 */
class ChatScreenFragment : NewToolbarFragment() {

    @Inject
    lateinit var presenter: ChatScreenPresenter

    @Inject
    lateinit var rootNavigationController: RootNavigationController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_chat, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(view, arguments ?: Bundle.EMPTY)
    }

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }
}
