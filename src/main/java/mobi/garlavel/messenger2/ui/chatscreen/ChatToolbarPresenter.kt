/*
 * Fills the chat screen's toolbar from a Chat and turns a tap on it into the settings screen. bind
 * stores the chat before it touches any view, so openSettings always uses the latest chat.
 * openSettings publishes that chat on the clicks stream, then pushes the settings screen with the
 * chat under PARAM_CHAT. setTitle rewrites only the title text, and the next bind overwrites it.
 */
package mobi.garlavel.messenger2.ui.chatscreen

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.messenger2.backend.ChatType
import mobi.garlavel.messenger2.models.Chat

/**
 * The chat screen's toolbar: the chat's title and its members or the other user's online state; a
 * tap opens the chat's settings.
 */
class ChatToolbarPresenter @Inject constructor(
    private val fragment: Fragment,
    private val rootNavigationController: RootNavigationController
) {

    /**
     * A subscriber gets only the taps that happen after it subscribes; earlier taps are not
     * replayed.
     */
    private val clicks = PublishSubject.create<Chat>()
    private var chat: Chat? = null

    fun observeToolbarClicks(): Observable<Chat> = clicks

    fun bind(chat: Chat) {
        this.chat = chat
        // Before the fragment has a view, the chat is kept but nothing is drawn, so a later bind
        // is needed to fill the toolbar.
        val view = fragment.view ?: return
        view.findViewById<Toolbar>(R.id.toolbar)?.setOnClickListener { openSettings() }
        view.findViewById<TextView>(R.id.tvTitle)?.text = chat.title ?: chat.name
        view.findViewById<TextView>(R.id.tvMembersCount)?.text = subtitle(chat)
    }

    fun setTitle(title: String) {
        fragment.view?.findViewById<TextView>(R.id.tvTitle)?.text = title
    }

    /**
     * A private chat shows the online label only when the other user's lastSeen is exactly 0,
     * otherwise an empty string. Any other chat type shows the member count, for example 3 picks
     * the plural form for 3 members.
     */
    private fun subtitle(chat: Chat): String {
        val resources = fragment.resources
        return if (ChatType.fromValue(chat.type) == ChatType.PRIVATE) {
            if (chat.user?.lastSeen == 0L) resources.getString(R.string.messenger_user_online) else ""
        } else {
            resources.getQuantityString(R.plurals.messenger_chat_members, chat.totalMembersCount, chat.totalMembersCount)
        }
    }

    private fun openSettings() {
        // A tap does nothing until bind has stored a chat.
        val chat = chat ?: return
        clicks.onNext(chat)
        rootNavigationController.addScreen("ChatSettingsFragment", Bundle().apply { putParcelable("PARAM_CHAT", chat) }, false)
    }
}
