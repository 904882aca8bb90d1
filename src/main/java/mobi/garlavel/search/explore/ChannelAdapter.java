/*
 * Shows the channels of an Explore response as tiles in a RecyclerView and turns a tap into that
 * channel's tag for the ExploreTagListener. setData copies the channel items into the adapter's
 * own list and redraws every row. onBindViewHolder fills each ChannelItemHolder and loads the
 * cover through Glide into the holder's own image target. The holder reports taps back through
 * onItemClick with its adapter position, which is checked against the list before the tag is read.
 */
package mobi.garlavel.search.explore;

import android.app.Activity;
import android.graphics.Color;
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
 * The explore list's channels as tag tiles (ChannelItemHolder: the cover under the channel's
 * colour and its title); a tile's tap hands the channel's tag to the listener.
 */
public class ChannelAdapter extends RecyclerView.Adapter<ChannelItemHolder> implements ChannelItemListener {

    private final LayoutInflater inflater;
    private final ExploreTagListener listener;
    /**
     * The adapter's own copy, replaced in full on each setData; a response without channels leaves
     * it empty.
     */
    private final List<ExploreItem> items = new ArrayList<>();

    public ChannelAdapter(Activity activity, ExploreTagListener listener) {
        this.inflater = LayoutInflater.from(activity);
        this.listener = listener;
    }

    public void setData(Explore explore) {
        items.clear();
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
    public ChannelItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChannelItemHolder(inflater.inflate(R.layout.channel_item, parent, false), this);
    }

    @Override
    public void onBindViewHolder(@NonNull ChannelItemHolder holder, int position) {
        ExploreItem item = items.get(position);
        holder.setExploreItem(item);
        holder.tagPreviewTitle.setText(item.title);
        // An unreadable colour comes back from parseColor as 0, a fully transparent mask.
        holder.updateMaskColor(parseColor(item.bgColor));
        Glide.with(holder.tagPreviewImage).asBitmap().load(item.coverUrl).into(holder.getImageTarget());
    }

    @Override
    public void onItemClick(int position) {
        // A position outside 0 to size minus 1, such as -1, is dropped rather than thrown.
        if (position >= 0 && position < items.size()) {
            listener.onTagClick(items.get(position).tag);
        }
    }

    /**
     * Package-private so NewChannelsAdapter shares it; a null or unreadable string makes
     * Color.parseColor throw, and that ends in 0.
     */
    static int parseColor(String color) {
        try {
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
