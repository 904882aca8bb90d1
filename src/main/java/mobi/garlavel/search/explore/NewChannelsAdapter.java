/*
 * Shows the channels of an Explore response as the newer tiles and turns a tap into that channel's
 * tag for the ExploreTagListener. It works as ChannelAdapter does: setData copies the channel
 * items and redraws every row. Each bind fills a NewChannelsItemHolder and loads the cover through
 * Glide into the holder's target. The holder reports taps back through onChannelClick with its
 * adapter position.
 */
package mobi.garlavel.search.explore;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.R;
import mobi.garlavel.rest.content.Explore;
import mobi.garlavel.rest.content.ExploreItem;

/**
 * The explore list's channels as the newer tiles (NewChannelsItemHolder: the cover over the
 * channel's colour, its title); a tile's tap hands the channel's tag to the listener.
 */
public class NewChannelsAdapter extends RecyclerView.Adapter<NewChannelsItemHolder> implements ChannelClickListener {

    private final LayoutInflater inflater;
    private final ExploreTagListener listener;
    private final List<ExploreItem> items = new ArrayList<>();

    public NewChannelsAdapter(Activity activity, ExploreTagListener listener) {
        this.inflater = LayoutInflater.from(activity);
        this.listener = listener;
    }

    public void setData(Explore explore) {
        items.clear();
        // A missing channels block or item list leaves the adapter empty rather than keeping the
        // old tiles.
        if (explore.channels != null && explore.channels.items != null) {
            items.addAll(explore.channels.items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public NewChannelsItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NewChannelsItemHolder(inflater.inflate(R.layout.new_channels_item, parent, false), this);
    }

    @Override
    public void onBindViewHolder(@NonNull NewChannelsItemHolder holder, int position) {
        ExploreItem item = items.get(position);
        holder.setItem(item);
        holder.channelName.setText(item.title);
        // Shares ChannelAdapter.parseColor, so an unreadable colour gives 0 and the placeholder
        // stays transparent.
        holder.channelPlaceholderBackground.setBackgroundColor(ChannelAdapter.parseColor(item.bgColor));
        Glide.with(holder.channelBackgroundImage).asBitmap().load(item.coverUrl).into(holder.getImageTarget());
    }

    @Override
    public void onChannelClick(int position) {
        // Positions outside the list, such as -1, are dropped so a stale tap never throws.
        if (position >= 0 && position < items.size()) {
            listener.onTagClick(items.get(position).tag);
        }
    }
}
