/*
 * Shows a chat's members in a list that a paging controller fills: a first page replaces the list,
 * and each later page is appended. A chat-list update that names this chat and is not a deletion
 * makes the controller reload. attach reads the chat from the arguments, takes a consumer hold on
 * the chat connection and starts the status bar. detach gives both back, so the two calls must
 * come in pairs. Each row shows the member's nick, or the id when there is none, and a tap opens
 * that member's profile.
 */
package mobi.garlavel.messenger2.ui.chatsettings.chatmembers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.ads.double_native.DoubleNativeBannerAnimationConfig
import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.messenger.ui.base.FragmentNavigator
import mobi.garlavel.messenger2.ChatListManager
import mobi.garlavel.messenger2.NewMessengerNavigator
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager
import mobi.garlavel.messenger2.backend.ChatBackendFacade
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.models.ChatUser
import mobi.garlavel.messenger2.socket.ChatConnectionManager
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter
import mobi.garlavel.messenger2.ui.createchat.ChatDialogsCreator

/**
 * The members of a chat (ChatMembersFragment, from the chat settings' members row, the chat as
 * PARAM_CHAT), page by page; a tap opens the member's profile. The list loads again when the
 * chat server reports a change of the chat.
 */
class ChatMembersPresenter @Inject constructor(
    private val paginationController: ChatMembersPaginationController,
    private val connectionManager: ChatConnectionManager,
    fragmentNavigator: FragmentNavigator,
    private val dialogsCreator: ChatDialogsCreator,
    backendFacade: ChatBackendFacade,
    private val chatListManager: ChatListManager,
    analyticsManager: ChatAnalyticsManager,
    private val connectionStatusPresenter: ConnectionStatusPresenter,
    private val newMessengerNavigator: NewMessengerNavigator,
    private val bannerAnimationConfig: DoubleNativeBannerAnimationConfig
) : BasePresenter() {

    /**
     * Backing list of the adapter; only the two paging subscriptions change it, on the main
     * thread, and each notifies the adapter right after.
     */
    private val members = ArrayList<ChatUser>()
    private val adapter = MembersAdapter()

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        // The chat argument is required: a missing PARAM_CHAT throws here, before anything is
        // subscribed or held.
        val chat = args.getParcelable<Chat>(PARAM_CHAT)!!
        // Paired with releaseConsumer in detach; every attach adds one hold that detach must
        // release.
        connectionManager.addConsumer()
        connectionStatusPresenter.attach(view.findViewById(R.id.viewConnectionStatus))
        val list = view.findViewById<RecyclerView>(R.id.rvChatMembers)
        list.layoutManager = LinearLayoutManager(view.context)
        list.adapter = adapter
        list.setPadding(0, 0, 0, bannerAnimationConfig.getBottomPadding())
        addDisposable(paginationController.initialDataObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { page ->
                members.clear()
                // A first page replaces whatever was shown, so a reload after a chat update starts
                // again from a fresh list.
                members.addAll(page.users)
                adapter.notifyDataSetChanged()
            })
        addDisposable(paginationController.newDataObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { page ->
                val start = members.size
                members.addAll(page.users)
                // start is read before the append: with 20 members shown and a page of 10 users,
                // rows 20 to 29 are announced as inserted.
                adapter.notifyItemRangeInserted(start, page.users.size)
            })
        // Only updates that contain this chat by name and are not deletions trigger a reload; a
        // stream error is shown in the error dialog.
        addDisposable(chatListManager.observeChatListUpdates()
            .filter { !it.isDeleteEvent && it.containsChat(chat.name) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ paginationController.reload() }, { dialogsCreator.showError(it.message).subscribe() }))
        // The subscriptions above are made before this first reload, so a page it emits already
        // has a listener.
        paginationController.attach(chat.name, list)
        paginationController.reload()
    }

    /**
     * Undoes attach: stops the status bar's subscription and gives back the connection hold taken
     * there.
     */
    override fun detach() {
        super.detach()
        connectionStatusPresenter.detach()
        connectionManager.releaseConsumer()
    }

    private inner class MembersAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = members.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_chat_member, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val member = members[position]
            (holder.itemView as TextView).text = member.nick ?: member.id
            // The listener is set on every bind, so a recycled row opens the member that is bound
            // to it now.
            holder.itemView.setOnClickListener { newMessengerNavigator.openProfile(member.id) }
        }
    }

    companion object {
        const val PARAM_CHAT = "PARAM_CHAT"
    }
}
