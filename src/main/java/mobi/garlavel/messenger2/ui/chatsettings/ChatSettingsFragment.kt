/*
 * Fills the settings screen right away from the Chat in its arguments, then again from the
 * server's copy when getChat returns; a failed fetch leaves the first fill. show can run many
 * times on one view, so it rebinds every listener each time. The notifications switch calls
 * muteChat and redraws from the reply, or from the chat it last drew if the call fails.
 * Subscriptions are cleared in onDestroyView, so no reply writes to a destroyed view.
 */
package mobi.garlavel.messenger2.ui.chatsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.main.NewMenuFragment
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.messenger2.backend.ChatBackendFacade
import mobi.garlavel.messenger2.models.Chat

/**
 * A chat's settings, opened from the chat screen's toolbar with the chat as PARAM_CHAT: its title,
 * description and members (a tap lists them), and whether its messages notify (off mutes the chat for good).
 */
class ChatSettingsFragment : NewMenuFragment() {

    @Inject
    lateinit var chatBackendFacade: ChatBackendFacade

    @Inject
    lateinit var rootNavigationController: RootNavigationController

    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_chat_settings, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments without a Chat under PARAM_CHAT throw here.
        val chat = requireArguments().getParcelable<Chat>(PARAM_CHAT)!!
        show(view, chat)
        // the server's copy may be newer than the one the chat screen handed on
        disposables.add(chatBackendFacade.getChat(chat.name)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ show(view, it) }, { }))
    }

    private fun show(view: View, chat: Chat) {
        view.findViewById<TextView>(R.id.tvChatSettingsTitle).text = chat.title ?: chat.name
        view.findViewById<TextView>(R.id.tvChatSettingsDescription).text = chat.description.orEmpty()
        val members = view.findViewById<TextView>(R.id.tvChatSettingsMembers)
        members.text = resources.getQuantityString(R.plurals.messenger_chat_members, chat.totalMembersCount, chat.totalMembersCount)
        members.setOnClickListener {
            // The members screen gets the chat drawn by this call of show, which is either the
            // argument copy or the server's copy.
            rootNavigationController.addScreen("ChatMembersFragment", Bundle().apply { putParcelable(PARAM_CHAT, chat) }, false)
        }
        val notifications = view.findViewById<CompoundButton>(R.id.swChatSettingsNotifications)
        // The listener is removed before isChecked is set, so a redraw does not itself send a mute
        // request.
        notifications.setOnCheckedChangeListener(null)
        // The switch is on when mutedUntil is null or not later than now. A chat muted until
        // Long.MAX_VALUE therefore shows as off.
        notifications.isChecked = (chat.mutedUntil ?: 0L) <= System.currentTimeMillis()
        // Turning the switch on sends 0, and turning it off sends Long.MAX_VALUE. On failure,
        // show(view, chat) returns the switch to the state drawn before the tap.
        notifications.setOnCheckedChangeListener { _, enabled ->
            disposables.add(chatBackendFacade.muteChat(chat.name, if (enabled) 0L else Long.MAX_VALUE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ show(view, it) }, { show(view, chat) }))
        }
    }

    override fun onDestroyView() {
        // clear, unlike dispose, leaves the container usable if the view is created again.
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
        const val PARAM_CHAT = "PARAM_CHAT"
    }
}
