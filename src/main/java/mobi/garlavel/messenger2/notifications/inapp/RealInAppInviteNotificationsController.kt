/*
 * Subscribes to the invite provider while the gallery fragment is attached and shows the first
 * eligible invite as a Snackbar on the main thread. Chats the user opens are kept in openChats and
 * also marked shown in the provider, so their invites are skipped then and later. A second attach
 * replaces the earlier subscription; detach ends it.
 */
package mobi.garlavel.messenger2.notifications.inapp

import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.gallery.ux.GalleryUXStateController
import mobi.garlavel.messenger2.ChatScreenNavigator
import mobi.garlavel.messenger2.invites.ChatInvite
import mobi.garlavel.messenger2.invites.ChatInvitesManager
import mobi.garlavel.messenger2.notifications.ChatInviteNotificationsHandler
import mobi.garlavel.social.auth.AuthSessionManager

/**
 * Shows the user's new chat invites over the gallery, one at a time, while the gallery is not
 * frozen; an invite shown once (or whose chat is open) is not shown again.
 */
class RealInAppInviteNotificationsController @Inject constructor(
    private val activity: AppCompatActivity,
    invitesManager: ChatInvitesManager,
    chatInviteNotificationsHandler: ChatInviteNotificationsHandler,
    authSessionManager: AuthSessionManager,
    prefs: Prefs,
    private val chatScreenNavigator: ChatScreenNavigator
) : InAppInviteNotificationsController {

    /**
     * The provider is built here from the injected parts and the activity's lifecycle rather than
     * being injected itself.
     */
    private val provider = InAppInvitesNotificationsProvider(invitesManager, chatInviteNotificationsHandler,
        authSessionManager, prefs, activity.lifecycle)
    private var invites: Disposable? = null
    /**
     * Names of the chats open right now; only the subscriber's filter reads it.
     */
    private val openChats = HashSet<String>()

    override fun attachToGalleryFragment(uxStateController: GalleryUXStateController?) {
        // Disposing first keeps a repeated attach from leaving two subscriptions that would each
        // show invites.
        invites?.dispose()
        invites = provider.getInvites()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                if (uxStateController?.isFrozen != true) {
                    // A null controller counts as not frozen; of each list only the first invite
                    // whose chat is not open is shown, the others not for this emission.
                    list.firstOrNull { it.chatName !in openChats }?.let(::show)
                }
            }, { })
    }

    override fun detachFromGalleryFragment(uxStateController: GalleryUXStateController?) {
        invites?.dispose()
        invites = null
    }

    override fun onChatOpened(chatName: String) {
        openChats.add(chatName)
        // Marking the chat shown keeps its invite from popping up later, even after the chat
        // closes.
        provider.addShownInvite(chatName)
    }

    override fun onChatClosed(chatName: String) {
        // Only the open mark goes away; the shown mark in the provider stays.
        openChats.remove(chatName)
    }

    private fun show(invite: ChatInvite) {
        // Marked shown before the view lookup, so the invite is used up even when no content view
        // is found.
        provider.addShownInvite(invite.chatName)
        val root = activity.findViewById<android.view.View>(android.R.id.content) ?: return
        // The chat name stands in when the invite has no title; the action opens the chat screen
        // by the chat's name.
        Snackbar.make(root, activity.getString(R.string.messenger_invite_text, invite.inviterNick, invite.title ?: invite.chatName),
            Snackbar.LENGTH_LONG)
            .setAction(R.string.messenger_invite_open) { chatScreenNavigator.openChatScreen(null, invite.chatName, invite.title) }
            .show()
    }
}
