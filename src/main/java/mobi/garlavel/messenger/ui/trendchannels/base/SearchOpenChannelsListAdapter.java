/*
 * Shows open channels as RecyclerView rows: setChannels swaps in a new list, onCreateViewHolder
 * builds each row through the supplied ItemViewFactory, and onBindViewHolder fills in title,
 * permalink, member count and icon. Each row view carries its channel in the view tag, and one
 * shared click listener reads that tag to report the selection to the ChannelSelectListener, if
 * one is set.
 */
package mobi.garlavel.messenger.ui.trendchannels.base;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.content.res.AppCompatResources;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.R;
import mobi.garlavel.messenger.formatters.PermalinkFormatter;
import mobi.garlavel.messenger.utils.ChannelUtils;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.ui.chatlist.ChannelDiffCallback;
import mobi.garlavel.messenger.ui.utils.AvatarLoader;
import mobi.garlavel.messenger.ui.common.ChannelSelectListener;
import mobi.garlavel.util.ItemViewFactory;

public class SearchOpenChannelsListAdapter extends RecyclerView.Adapter<SearchOpenChannelsListAdapter.ViewHolder>  {
    /**
     * The adapter owns this list; setChannels copies entries into it rather than keeping the
     * caller's list object.
     */
    private final List<ChannelModel> channels = new ArrayList<>();
    ChannelSelectListener itemClickListener;
    private final Fragment fragment;
    private final Drawable placeholder;
    private final ItemViewFactory holderFactory;
    /**
     * Shared by all rows; it reads the channel from the row's tag, so a click reports the channel
     * last bound to that row, and is ignored while no item listener is set.
     */
    private final View.OnClickListener clickListener = v -> {
        if (itemClickListener != null) {
            itemClickListener.onChannelSelected((ChannelModel) v.getTag());
        }
    };

    public SearchOpenChannelsListAdapter(Fragment fragment, ItemViewFactory holderFactory) {
        this.fragment = fragment;
        // Loaded once and reused for every row's icon.
        placeholder = AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.profile);
        this.holderFactory = holderFactory;
    }

    public void setChannels(List<ChannelModel> channels) {
        // Channels must be non-null. When old and new lists are both empty there is nothing to
        // diff, so a plain notifyDataSetChanged is sent.
        if (this.channels.isEmpty() && channels.isEmpty()) {
            notifyDataSetChanged();
        } else {
            // calculateDiff reads the old contents, so the list is replaced only afterwards; going
            // from three channels to none dispatches removal of those three rows.
            DiffUtil.calculateDiff(new ChannelDiffCallback(this.channels, channels)).dispatchUpdatesTo(this);
            this.channels.clear();
            this.channels.addAll(channels);
        }
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(fragment, channels.get(position), placeholder);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(holderFactory.createView(parent, viewType), clickListener);
    }

    public void setItemClickListener(ChannelSelectListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.channel_name)
        TextView mTitle;
        @BindView(R.id.channel_icon)
        ImageView mChannelIcon;
        @BindView(R.id.channel_permalink)
        TextView mChannelPermalink;
        @BindView(R.id.count_members)
        TextView mCountMembers;

        public ViewHolder(View view, View.OnClickListener clickListener) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(clickListener);
        }

        public void bind(Fragment fragment, ChannelModel channel, Drawable placeholder) {
            // Setting the tag on every bind makes a recycled row report its current channel, not
            // the one it showed before.
            itemView.setTag(channel);
            mTitle.setText(channel.getTitle());
            mChannelPermalink.setText(PermalinkFormatter.format(channel.getInfo().getMetadata().getPermalink()));
            // The number of members from the channel info followed by the fixed text " / 500", so
            // 37 members gives "37 / 500".
            String countMembers = String.format("%d / 500", ChannelUtils.getMembers(channel.getInfo()).size());
            mCountMembers.setText(countMembers);
            AvatarLoader.load(fragment, channel.getIconUrl(), mChannelIcon, placeholder);
        }
    }
}
