/*
 * Keeps the chat ids and the open channels it is given apart, and rebuilds one flat list of items
 * from both whenever either changes. Ids are turned into channels through ChannelFilter, and every
 * rebuild redraws the whole list. Each row shows the picture, title and preview of the channel at
 * its position, a private chat showing its other member where that member is known. A click
 * reports the channel that row was bound to.
 */
package mobi.garlavel.messenger.ui.chatlist;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.R;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MemberModel;
import mobi.garlavel.messenger.ui.chats.list.ChannelFilter;
import mobi.garlavel.messenger.ui.utils.AvatarLoader;
import mobi.garlavel.messenger.utils.ChannelUtils;

/**
 * The chat list: the user's chats (by id, in the order given), then the open channels they are in.
 * A row shows the chat's picture, its name (a private chat's other member) and its last text.
 */
public class ChatListAdapter extends RecyclerView.Adapter<ChatListAdapter.ViewHolder> {

    public interface ItemClickListener {
        void onItemClick(ChannelModel channel);
    }

    private final Fragment fragment;
    private final ChannelFilter channelFilter;
    /**
     * The last ids given are kept, so a later setOpenChannels can rebuild with them.
     */
    private final List<String> channelIds = new ArrayList<>();
    private final List<ChannelModel> openChannels = new ArrayList<>();
    /**
     * This is what the list shows, and only rebuild writes to it: resolved ids first, in their
     * order, then the open channels.
     */
    private final List<ChannelModel> items = new ArrayList<>();
    /**
     * This may be null, and clicks do nothing then; it can be set at any time because the click
     * handler reads it when the click happens.
     */
    private ItemClickListener itemClickListener;

    public ChatListAdapter(Fragment fragment, ChannelFilter channelFilter) {
        this.fragment = fragment;
        this.channelFilter = channelFilter;
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setChannelIds(List<String> ids) {
        channelIds.clear();
        // A null list clears the ids, leaving only the open channels.
        if (ids != null) {
            channelIds.addAll(ids);
        }
        rebuild();
    }

    public void setOpenChannels(List<ChannelModel> channels) {
        openChannels.clear();
        openChannels.addAll(channels);
        rebuild();
    }

    private void rebuild() {
        items.clear();
        for (String id : channelIds) {
            // An id the filter returns null for is skipped. For example, ids a, b and c with b
            // unknown, plus two open channels, give four items: a, c and then the two open
            // channels.
            ChannelModel channel = channelFilter.get(id);
            if (channel != null) {
                items.add(channel);
            }
        }
        // Open channels are added as given, after the resolved ids, and are not compared with
        // them.
        items.addAll(openChannels);
        // The whole list rebinds, with no per-item change animations.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.messenger_chat_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ChannelModel channel = items.get(position);
        String title = channel.getName();
        String avatarUrl = channel.getIconUrl();
        // The row starts with the channel's own name and icon; a private chat takes the other
        // member's nick and avatar only when that member and their user are both present.
        if (ChannelUtils.isDirectChat(channel)) {
            MemberModel opponent = ChannelUtils.getOpponent(channel);
            if (opponent != null && opponent.getUser() != null) {
                title = opponent.getUser().getNick();
                avatarUrl = opponent.getUser().getAvatarUrl();
            }
        }
        holder.title.setText(title);
        holder.preview.setText(channel.previewText);
        // requireContext throws if the fragment is not attached; the placeholder depends on
        // whether the chat is private.
        Drawable placeholder = AppCompatResources.getDrawable(fragment.requireContext(),
                ChannelUtils.isDirectChat(channel) ? R.drawable.profile : R.drawable.group_avatar);
        AvatarLoader.load(fragment, avatarUrl, holder.avatar, placeholder);
        // The listener is set again on every bind, so a recycled row reports the channel it shows
        // now.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(channel);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView title;
        final TextView preview;

        /**
         * These ids come from the messenger_chat_list_item layout inflated in onCreateViewHolder.
         */
        ViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.avatar);
            title = view.findViewById(R.id.title);
            preview = view.findViewById(R.id.chat_preview);
        }
    }
}
