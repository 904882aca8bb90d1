package mobi.garlavel.messenger.ui.chats.list;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import mobi.garlavel.R;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MessageModel;
import mobi.garlavel.messenger.ui.chats.list.viewholders.base.AbstractMessageViewHolder;
import mobi.garlavel.messenger.ui.chats.list.viewholders.base.OtherMessageViewHolder;
import mobi.garlavel.messenger.ui.chats.list.viewholders.base.OwnMessageViewHolder;
import mobi.garlavel.messenger.utils.ChannelUserUtils;

/**
 * The chat's messages, newest first (the list is laid out reversed, newest at the bottom): the
 * user's own as sent rows, the others' as received rows, with the day over the first message of a
 * day and the "new messages" mark over the oldest one not read.
 */
public class MessagesAdapter extends RecyclerView.Adapter<AbstractMessageViewHolder> {

    public interface OnMessageClickListener {
        void onMessageClick(View view, MessageModel message);
    }

    private static final int TYPE_OWN = 0;
    private static final int TYPE_OTHER = 1;

    private final MessageList messageList;
    private final ResourcesProvider resourcesProvider;
    private final List<MessageModel> messages = new ArrayList<>();
    private ChannelModel channel;
    private OnMessageClickListener clickListener;
    private RecyclerView recyclerView;
    /** Since when the chat is off screen: messages from others that came since count as new. */
    private long pausedAt = -1;
    private boolean syncing;
    private boolean historyComplete = true;

    public MessagesAdapter(Activity activity, MessageList messageList) {
        this.messageList = messageList;
        this.resourcesProvider = new ResourcesProvider(activity);
    }

    public void setOnMessageClickListener(OnMessageClickListener listener) {
        this.clickListener = listener;
    }

    public void setChannel(ChannelModel channel) {
        this.channel = channel;
    }

    public void setPaused(boolean paused) {
        pausedAt = paused ? System.currentTimeMillis() : -1;
    }

    /** While the chat syncs its messages the list is not redrawn; it is once the sync ends. */
    public void setSyncing(boolean syncing) {
        this.syncing = syncing;
        if (!syncing) {
            notifyDataSetChanged();
        }
    }

    /** With the whole history loaded, the oldest message shows its day too. */
    public void setHistoryComplete(boolean historyComplete) {
        this.historyComplete = historyComplete;
    }

    public void setMessages(List<MessageModel> newestFirst) {
        messages.clear();
        messages.addAll(newestFirst);
        redraw();
    }

    /** Adds the messages the list does not hold yet, in their place by time. */
    public void addMessages(List<MessageModel> added) {
        for (MessageModel message : added) {
            if (indexOf(message) == -1) {
                messages.add(message);
            }
        }
        Collections.sort(messages, (a, b) -> Long.compare(b.getCreatedAt(), a.getCreatedAt()));
        redraw();
    }

    public void clear() {
        messages.clear();
        notifyDataSetChanged();
    }

    /** The position of the oldest message from others not read yet, or -1. */
    public int getFirstUnreadPosition() {
        for (int i = messages.size() - 1; i >= 0; i--) {
            MessageModel message = messages.get(i);
            if (!isOwn(message) && (!message.isRead || (pausedAt != -1 && message.getCreatedAt() > pausedAt))) {
                return i;
            }
        }
        return -1;
    }

    /** Whether the "new messages" mark is on screen. */
    public boolean isUnreadVisible() {
        int position = getFirstUnreadPosition();
        if (position == -1 || recyclerView == null || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return false;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        return position >= layoutManager.findFirstVisibleItemPosition() && position <= layoutManager.findLastVisibleItemPosition();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = null;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isOwn(messages.get(position)) ? TYPE_OWN : TYPE_OTHER;
    }

    @NonNull
    @Override
    public AbstractMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_messenger_message, parent, false);
        if (viewType == TYPE_OWN) {
            return new OwnMessageViewHolder(row, R.layout.messenger_message_own, messageList.getTimeOffsetState(), resourcesProvider);
        }
        return new OtherMessageViewHolder(row, R.layout.messenger_message_other, messageList.getTimeOffsetState());
    }

    @Override
    public void onBindViewHolder(@NonNull AbstractMessageViewHolder holder, int position) {
        MessageModel message = messages.get(position);
        holder.bind(channel, message, viewState(position));
        TextView text = holder.itemView.findViewById(R.id.message_text);
        text.setText(message.fileData != null ? message.fileData.fileName : message.text);
        holder.itemView.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onMessageClick(view, message);
            }
        });
    }

    @Override
    public void onViewRecycled(@NonNull AbstractMessageViewHolder holder) {
        holder.unbind();
    }

    private MessageViewState viewState(int position) {
        MessageModel message = messages.get(position);
        MessageModel older = position + 1 < messages.size() ? messages.get(position + 1) : null;
        boolean own = isOwn(message);
        boolean sameAuthor = older != null && message.senderId != null && message.senderId.equals(older.senderId);
        MessageViewState state = new MessageViewState();
        state.showDate = older == null ? historyComplete : !sameDay(message.getCreatedAt(), older.getCreatedAt());
        state.hideTopPadding = sameAuthor;
        state.showUnreadSeparator = position == getFirstUnreadPosition();
        state.showAuthorName = !own && !sameAuthor;
        state.showAvatar = !own && !sameAuthor;
        state.showStatus = own && position == 0;
        state.showReadStatus = own && position == 0 && message.isRead;
        return state;
    }

    private void redraw() {
        if (!syncing) {
            notifyDataSetChanged();
        }
    }

    private int indexOf(MessageModel message) {
        for (int i = 0; i < messages.size(); i++) {
            MessageModel held = messages.get(i);
            if (held.serverId == message.serverId && held.localId == message.localId) {
                return i;
            }
        }
        return -1;
    }

    private static boolean isOwn(MessageModel message) {
        return ChannelUserUtils.isCurrentUser(message.senderId);
    }

    private static boolean sameDay(long first, long second) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(first);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
