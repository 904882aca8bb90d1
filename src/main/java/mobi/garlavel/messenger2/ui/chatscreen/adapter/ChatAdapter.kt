/*
 * Keeps the chat's rows in one list, newest at index 0, and draws them in a RecyclerView, with one
 * extra progress row after the oldest message while loadingVisible is set. Newer rows enter
 * through insertNewest, which lets the delivered copy of an own message take its local row's slot;
 * older rows go to the end of the list. Local ids tie an own message's sending row to its sent row
 * across updateItemId, updateStatus, replaceItem and removeLocalMessage. setLoadingVisible and
 * setBlockedUsers only store their value, while most other changes redraw the whole list. Taps and
 * long presses leave through the subjects as ChatItems or user ids.
 */
package mobi.garlavel.messenger2.ui.chatscreen.adapter

import android.text.format.DateFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.Date
import javax.inject.Provider
import mobi.garlavel.R
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.messenger2.AntispamManager
import mobi.garlavel.messenger2.ChatGarlaVelMediaLoader
import mobi.garlavel.messenger2.backend.ChatType
import mobi.garlavel.messenger2.models.ChatUser
import mobi.garlavel.messenger2.ui.ChatMessagesLinksBinder
import mobi.garlavel.messenger2.ui.swipedate.ChatTimeInfoAnimationDirector

/**
 * The chat screen's rows, newest first (position 0 is drawn at the bottom), with a progress row at
 * the top while older messages load. An own row that arrives for a message sent from here takes
 * the place of its local row. Taps come out of the observe* streams.
 */
class ChatAdapter(
    private val chatType: ChatType,
    private val timeInfoAnimationDirector: ChatTimeInfoAnimationDirector,
    private val contentBinder: ChatGarlaVelContentBinder,
    private val mediaLoader: ChatGarlaVelMediaLoader,
    private val linksBinder: ChatMessagesLinksBinder,
    private val mediaBinder: ChatMediaBinder,
    private val contextMenuPresenterProvider: Provider<ChatMessageItemContextMenuPresenter>,
    private val antispamManager: AntispamManager,
    private val isPreview: Boolean,
    private val isNewChat: Boolean,
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<ChatItem>()
    private val deleteClicks = PublishSubject.create<ChatItem>()
    private val retryClicks = PublishSubject.create<ChatItem>()
    private val mediaClicks = PublishSubject.create<ChatItem>()
    private val userClicks = PublishSubject.create<String>()
    /**
     * User ids whose text rows show the blocked-user notice. They are stored without a redraw, so
     * rows already on screen change only after a refresh call.
     */
    private var blockedUsers: List<String> = emptyList()
    /**
     * Adds a progress row at index items.size. Changing it does not notify, so refreshProgressItem
     * has to follow.
     */
    private var loadingVisible = false
    /**
     * Id of the row that shows the unread marker; null shows the marker on no row.
     */
    private var unreadMarkerId: String? = null

    fun observeDeleteClicks(): Observable<ChatItem> = deleteClicks

    fun observeRetryClicks(): Observable<ChatItem> = retryClicks

    fun observeMediaClicks(): Observable<ChatItem> = mediaClicks

    fun observeUserClicks(): Observable<String> = userClicks

    fun setLoadingVisible(visible: Boolean) {
        loadingVisible = visible
    }

    fun isLoadingVisible(): Boolean = loadingVisible

    fun refreshProgressItem() {
        notifyDataSetChanged()
    }

    fun refreshAll() {
        notifyDataSetChanged()
    }

    fun invalidateMessages() {
        notifyDataSetChanged()
    }

    fun setBlockedUsers(users: List<String>) {
        blockedUsers = users
    }

    fun setUnreadMarker(messageId: String?) {
        unreadMarkerId = messageId
        notifyDataSetChanged()
    }

    fun isEmpty(): Boolean = items.isEmpty()

    fun getItem(position: Int): ChatItem? = items.getOrNull(position)

    fun getPosition(id: String): Int = items.indexOfFirst { it.id == id }

    /**
     * Index 0 holds the newest row, so this returns the newest timestamp, or 0 for an empty list,
     * where getOldestTimestamp returns null.
     */
    fun getNewestTimestamp(): Long = items.firstOrNull()?.timestamp ?: 0L

    fun getOldestTimestamp(): Long? = items.lastOrNull()?.timestamp

    /** Older rows, below the ones shown in the list (above on the screen). */
    fun prependItems(newItems: List<ChatItem>) {
        // Rows whose id is already present are dropped, and the rest go to the end, the oldest
        // side, in their given order, so newItems must be newest first.
        newItems.filter { item -> items.none { it.id == item.id } }.let {
            items.addAll(it)
            notifyDataSetChanged()
        }
    }

    /** Newer rows, newest first. */
    fun appendItems(newItems: List<ChatItem>) {
        // Inserting the oldest item first at index 0 leaves the newest at index 0. For [c, b, a]
        // given newest first, a goes in, then b, then c, and the list starts c, b, a.
        newItems.asReversed().forEach { insertNewest(it) }
        notifyDataSetChanged()
    }

    fun addItem(item: ChatItem) {
        insertNewest(item)
        notifyDataSetChanged()
    }

    /** Puts [newItems] where the row of [localId] is (the sent copy of a local message). */
    fun replaceItem(localId: String, newItems: List<ChatItem>) {
        // Matches either a row still under the local id or a row already renamed by updateItemId,
        // whose localId keeps the old id.
        val index = items.indexOfFirst { it.id == localId || localIdOf(it) == localId }
        if (index < 0) {
            // With no row to replace, the new rows are treated as newly arrived.
            appendItems(newItems)
            return
        }
        items.removeAt(index)
        // Filtering runs after the removal, so a new row with the removed row's id still goes in,
        // while rows present elsewhere are skipped. The kept rows fill the removed row's slot in
        // their given order.
        items.addAll(index, newItems.filter { item -> items.none { it.id == item.id } })
        notifyDataSetChanged()
    }

    /** Puts [newItems] in place of the rows from [firstId] to [lastId]. */
    fun replaceRange(firstId: String, lastId: String, newItems: List<ChatItem>) {
        val first = items.indexOfFirst { it.id == firstId }
        val last = items.indexOfFirst { it.id == lastId }
        if (first < 0 || last < 0) {
            // If either id is absent, the new rows go to the oldest end.
            prependItems(newItems)
            return
        }
        val from = minOf(first, last)
        val to = maxOf(first, last)
        // Removing from the higher index down keeps the lower indices valid. Every row between the
        // two ids, both included, is removed.
        for (i in to downTo from) {
            items.removeAt(i)
        }
        items.addAll(from, newItems)
        notifyDataSetChanged()
    }

    fun removeItem(id: String) {
        if (items.removeAll { it.id == id }) {
            notifyDataSetChanged()
        }
    }

    /** Removes the local row of a message sent from here; its local id, or null when there was none. */
    fun removeLocalMessage(id: String): String? {
        // Only a row that is still local counts: one with a nonzero status, or one whose id equals
        // its localId.
        val index = items.indexOfFirst { (it.id == id || localIdOf(it) == id) && isLocal(it) }
        if (index < 0) {
            return null
        }
        val item = items.removeAt(index)
        notifyDataSetChanged()
        // For a row renamed by updateItemId this returns the local id it was sent under; otherwise
        // it returns the row's own id.
        return localIdOf(item) ?: item.id
    }

    fun updateItemId(oldId: String, newId: String) {
        val index = items.indexOfFirst { it.id == oldId }
        if (index >= 0) {
            // Only own rows record the old id as localId, so later updates by local id still find
            // them. Other rows stay unchanged but are redrawn.
            items[index] = when (val item = items[index]) {
                is OwnTextMessageItem -> item.copy(id = newId, localId = oldId)
                is OwnMediaMessageItem -> item.copy(id = newId, localId = oldId)
                else -> item
            }
            notifyItemChanged(index)
        }
    }

    fun updateStatus(id: String, status: Int) {
        items.forEachIndexed { index, item ->
            if (item.id == id || localIdOf(item) == id) {
                // Every row that matches by id or localId changes, not only the first. Status 2
                // shows the failed mark and makes a tap retry.
                item.status = status
                notifyItemChanged(index)
            }
        }
    }

    fun setItemFailed(id: String) {
        updateStatus(id, 2)
    }

    fun setUploadFailed(id: String) {
        updateStatus(id, 2)
    }

    private fun insertNewest(item: ChatItem) {
        val localId = localIdOf(item)
        // Finds a local row of the same message, other than item itself, whose id or localId
        // equals item's localId.
        val local = if (localId != null) items.indexOfFirst { it !== item && isLocal(it) && (it.id == localId || localIdOf(it) == localId) } else -1
        // A delivered copy (status 0) takes the local row's slot and keeps its place. A copy that
        // is still sending or has failed is not swapped in; if its id is new, it is added as the
        // newest row.
        if (local >= 0 && item.status == 0) {
            items[local] = item
            return
        }
        // Rows are deduplicated by id, so a message arriving from two sources shows once.
        if (items.any { it.id == item.id }) {
            return
        }
        items.add(0, item)
    }

    /**
     * For example, an own row with id "L1" and localId "L1" is local even at status 0. After
     * updateItemId gives it id "S9" and localId "L1", it is local only while its status is
     * nonzero.
     */
    private fun isLocal(item: ChatItem): Boolean = item.status != 0 || item.id == localIdOf(item)

    private fun localIdOf(item: ChatItem): String? = when (item) {
        is OwnTextMessageItem -> item.localId
        is OwnMediaMessageItem -> item.localId
        else -> null
    }

    /**
     * The single extra row sits at index items.size, after the oldest message.
     */
    override fun getItemCount(): Int = items.size + if (loadingVisible) 1 else 0

    /**
     * Only the index equal to items.size is the progress row; every other position is a message.
     */
    override fun getItemViewType(position: Int): Int = if (position == items.size) TYPE_PROGRESS else TYPE_MESSAGE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_PROGRESS) {
            object : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_chat_progress, parent, false)) {}
        } else {
            MessageHolder(inflater.inflate(R.layout.item_chat_message, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The progress row has no data to bind.
        if (holder is MessageHolder) {
            holder.bind(items[position])
        }
    }

    private inner class MessageHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val bubble: LinearLayout = view.findViewById(R.id.chatMessageBubble)
        private val nick: TextView = view.findViewById(R.id.tvChatMessageNick)
        private val text: TextView = view.findViewById(R.id.tvChatMessageText)
        private val media: ImageView = view.findViewById(R.id.ivChatMessageMedia)
        private val progress: View = view.findViewById(R.id.chatMessageProgress)
        private val failed: View = view.findViewById(R.id.ivChatMessageFailed)
        private val time: TextView = view.findViewById(R.id.tvChatMessageTime)
        private val unread: View = view.findViewById(R.id.chatUnreadMarker)

        fun bind(item: ChatItem) {
            // Own rows sit on the END side with the own bubble colour. A content row counts as own
            // only by its isOwn flag.
            val own = item is OwnTextMessageItem || item is OwnMediaMessageItem || (item is ContentMessageItem && item.isOwn)
            val user: ChatUser? = when (item) {
                is TextMessageItem -> item.user
                is MediaMessageItem -> item.user
                is ContentMessageItem -> item.user
                else -> null
            }
            (bubble.layoutParams as LinearLayout.LayoutParams).gravity = when {
                item is SystemMessageItem -> Gravity.CENTER_HORIZONTAL
                own -> Gravity.END
                else -> Gravity.START
            }
            bubble.setBackgroundResource(if (own) R.color.messenger_own_message_bubble else R.color.messenger_message_bubble)
            // Nicks show only on other users' rows, and never in private chats.
            nick.visibility = if (!own && user != null && chatType != ChatType.PRIVATE) View.VISIBLE else View.GONE
            nick.text = user?.nick
            // A row without a user id emits nothing when its nick is tapped.
            nick.setOnClickListener { user?.id?.let(userClicks::onNext) }
            unread.visibility = if (item.id == unreadMarkerId) View.VISIBLE else View.GONE
            // Only other users' text rows use this: a blocked user's text becomes the notice, with
            // links off.
            val blocked = user != null && user.id in blockedUsers
            // Holders are reused, so each optional view is hidden first, and the branch for this
            // row then shows what it needs.
            text.visibility = View.GONE
            media.visibility = View.GONE
            progress.visibility = View.GONE
            // Failed rows show the mark whatever their type; the media branches set it again
            // through mediaBinder.
            failed.visibility = if (item.status == 2) View.VISIBLE else View.GONE
            when (item) {
                is TextMessageItem -> showText(if (blocked) itemView.context.getString(R.string.messenger_blocked_user_message) else item.text,
                    !blocked && !antispamManager.shouldHideLinks(chatType, user, false))
                is OwnTextMessageItem -> {
                    showText(item.text, true)
                    // Set after showText, so the spinner shows only while the own text is sending
                    // (status 1).
                    progress.visibility = if (item.status == 1) View.VISIBLE else View.GONE
                }
                is SystemMessageItem -> showText(item.text, false)
                is ContentMessageItem -> {
                    text.visibility = View.VISIBLE
                    contentBinder.bind(text, item.url)
                }
                is MediaMessageItem -> {
                    media.visibility = View.VISIBLE
                    // Only the first file is shown. With no files the url is null and the picture
                    // is cleared.
                    mediaBinder.bind(media, progress, failed, item.files.firstOrNull()?.url, item.status)
                }
                is OwnMediaMessageItem -> {
                    media.visibility = View.VISIBLE
                    // localUri is used whenever it is set; the first file's url is used only when
                    // localUri is null.
                    mediaBinder.bind(media, progress, failed, item.localUri ?: item.files.firstOrNull()?.url, item.status)
                }
            }
            // A timestamp of 0 or less shows no time.
            time.text = if (item.timestamp > 0) DateFormat.getTimeFormat(itemView.context).format(Date(item.timestamp)) else ""
            media.setOnClickListener { mediaClicks.onNext(item) }
            // A tap retries only a failed row; on any other row it does nothing.
            itemView.setOnClickListener { if (item.status == 2) retryClicks.onNext(item) }
            itemView.setOnLongClickListener {
                // In preview mode the long press is still consumed, but no menu opens.
                if (!isPreview) {
                    contextMenuPresenterProvider.get().show(item) { deleteClicks.onNext(it) }
                }
                true
            }
        }

        private fun showText(value: String, linksEnabled: Boolean) {
            text.visibility = View.VISIBLE
            text.text = value
            linksBinder.bind(text, linksEnabled)
        }
    }

    private companion object {
        const val TYPE_MESSAGE = 0
        const val TYPE_PROGRESS = 1
    }
}
