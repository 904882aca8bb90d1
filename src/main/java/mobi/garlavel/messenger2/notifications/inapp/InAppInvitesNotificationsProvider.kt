/*
 * Supplies chat invites for in-app notifications by merging invites built from notification
 * contexts with invites loaded from the invites manager. The names of invites already shown are
 * kept in a set. The set is restored from prefs at construction, pruned and saved on every load,
 * and saved again when the lifecycle stops. Loaded invites whose chat name is in the set are
 * dropped. Loading and the stop observer are set up only if the session is authorized when the
 * object is built. Callers record displayed invites through addShownInvite.
 */
package mobi.garlavel.messenger2.notifications.inapp

import androidx.collection.ArraySet
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

import mobi.garlavel.messenger2.invites.ChatInvite
import mobi.garlavel.messenger2.invites.ChatInvitesManager

import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.notifications.ChatInviteNotificationsHandler
import mobi.garlavel.messenger2.notifications.JsonChatInviteContext
import mobi.garlavel.social.auth.AuthSessionManager

import mobi.garlavel.app.prefs.Prefs

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import co.`milavia`.bricks.rx.exSubscribe

class InAppInvitesNotificationsProvider(
    invitesManager: ChatInvitesManager,
    private val chatInviteNotificationsHandler: ChatInviteNotificationsHandler,
    authSessionManager: AuthSessionManager,
    private val prefs: Prefs,
    lifecycle: Lifecycle
) {

    /**
     * Replays the latest filtered list to each new subscriber. It emits nothing until the first
     * load, and nothing at all if the session was unauthorized at construction.
     */
    private val invitesSubject: BehaviorSubject<List<ChatInvite>> = BehaviorSubject.create()
    private val invitesObservable: Observable<List<ChatInvite>>
        get() {
            // Each context becomes a single-element list, and these invites bypass the shown-set
            // filter.
            val fromContextNotification = chatInviteNotificationsHandler.observeInviteContexts()
                    .map { jsonChatInviteContext ->
                        listOf(contextToInvite(jsonChatInviteContext))
                    }
            return Observable.merge(fromContextNotification, invitesSubject)
        }
    /**
     * Guarded by synchronizing on the set itself, because loading runs on the io scheduler while
     * addShownInvite and onStop may run on other threads.
     */
    private val shownInvites = ArraySet<String>()

    private val lifecycleObserver: LifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) {
            synchronized(shownInvites) { prefs.putStringSet(SHOWN_CHAT_INVITES_KEY, shownInvites) }
        }
    }

    init {
            if (authSessionManager.isAuthorized()) {
                val savedSet = prefs.getStringSet(SHOWN_CHAT_INVITES_KEY)
                // A missing saved set leaves the shown set empty.
                shownInvites.addAll(savedSet ?: ArraySet())
                lifecycle.addObserver(lifecycleObserver)

                val lastInvitesObservable =
                    invitesManager.observeInvites()
                            .subscribeOn(Schedulers.io())
                            .map { chats -> chats.map { chat -> chatToInvite(chat) } }
                            .doOnNext { it.map { invite -> invite.chatName }
                                    .filterShownInvites() }

                lastInvitesObservable.exSubscribe({ invites ->
                    val loadedInvites =
                        ArrayList<ChatInvite>()
                    invites.forEach {
                        if (synchronized(shownInvites) { it.chatName !in shownInvites }) {
                            loadedInvites.add(it)
                        }
                    }
                    invitesSubject.onNext(loadedInvites)
                })
            }
    }

    fun addShownInvite(chatName: String) {
        synchronized(shownInvites) { shownInvites.add(chatName) }
    }

    fun getInvites(): Observable<List<ChatInvite>> {
        return invitesObservable
    }

    // Keeps only the shown invites that are still among the loaded ones and saves them.
    private fun List<String>.filterShownInvites(): List<String> {
        synchronized(this@InAppInvitesNotificationsProvider.shownInvites) {
            val shownInvites =
                this@InAppInvitesNotificationsProvider.shownInvites.filter { it in this@filterShownInvites }
                        .toSet()
            this@InAppInvitesNotificationsProvider.shownInvites.clear()
            this@InAppInvitesNotificationsProvider.shownInvites.addAll(shownInvites)
            prefs.putStringSet(SHOWN_CHAT_INVITES_KEY, this@InAppInvitesNotificationsProvider.shownInvites)
        }
        // Returns the receiver unchanged, so the list passing through the chain is not altered.
        return this
    }

    private fun chatToInvite(chat: Chat): ChatInvite =
        ChatInvite(
            chat.inviter?.nick ?: "", chat.title,
            chat.name, chat.type
        )

    private fun contextToInvite(jsonChatInviteContext: JsonChatInviteContext) =
        ChatInvite(
            jsonChatInviteContext.inviter.nick,
            jsonChatInviteContext.chat.title,
            jsonChatInviteContext.chat.name,
            jsonChatInviteContext.chat.type
        )

    companion object {
        private const val SHOWN_CHAT_INVITES_KEY = "SHOWN_CHAT_INVITES_KEY"
    }
}
