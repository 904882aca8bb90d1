/*
 * Hosts the chat's members list. inject builds the screen's component from the activity component
 * and the hosting activity and fills presenter. The presenter gets the view and the arguments once
 * the view exists, and it is released before the view is destroyed.
 */
package mobi.garlavel.messenger2.ui.chatsettings.chatmembers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.messenger2.ui.chatsettings.chatmembers.di.ChatMembersDependencies
import mobi.garlavel.messenger2.ui.chatsettings.chatmembers.di.DaggerChatMembersComponent

/** A chat's members, run by [ChatMembersPresenter]. */
class ChatMembersFragment : NewToolbarFragment() {

    @Inject
    lateinit var presenter: ChatMembersPresenter

    override fun inject(activityComponent: Any) {
        // The activity component must implement ChatMembersDependencies and the host must be an
        // AppCompatActivity, or these casts throw.
        DaggerChatMembersComponent.factory()
            .create(activityComponent as ChatMembersDependencies, requireActivity() as AppCompatActivity)
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_chat_members, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments are handed over unread, so the presenter sees the same Bundle the settings
        // screen built.
        presenter.attach(view, requireArguments())
    }

    override fun onDestroyView() {
        // detach runs before super, so the presenter lets go while the view still exists.
        presenter.detach()
        super.onDestroyView()
    }
}
