/*
 * Hosts the open chat link screen. The view is inflated from fragment_create_chat_link, and the
 * presenter is attached with the arguments, or an empty Bundle, once the view exists and detached
 * before it is destroyed.
 */
package mobi.garlavel.messenger2.ui.createchat.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.main.toolbar.NewToolbarFragment

/** The open chat's link (its name), the first step of its creation, run by [CreateChatLinkPresenter]. */
class CreateChatLinkFragment : NewToolbarFragment() {

    @Inject
    lateinit var presenter: CreateChatLinkPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_create_chat_link, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(view, arguments ?: Bundle.EMPTY)
    }

    override fun onDestroyView() {
        // Detaching before super lets the presenter let go while the view still exists.
        presenter.detach()
        super.onDestroyView()
    }
}
