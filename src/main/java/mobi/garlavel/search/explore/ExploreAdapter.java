/*
 * Lists channels in a RecyclerView, optionally under a single header row with a title and a
 * countdown. The withHeader flag shifts every channel down by one: getItemCount adds the row,
 * getItemViewType puts it at position 0, and onBindViewHolder subtracts one before reading the
 * channel list. setData and setChannels replace the list and redraw all rows, while setIssueTime
 * rebinds only row 0. A tile's tap reports the channel's id and tag to the ExploreChannelListener.
 */
package mobi.garlavel.search.explore;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.R;
import mobi.garlavel.main.menu.TimerLinearLayout;
import mobi.garlavel.rest.content.ExploreItem;

/**
 * A meanwhile page's channels: a header row (view type 1: the page's title and the countdown to
 * the next issue) over the channels' tiles (view type 0); a tile's tap goes to the listener. The
 * top channels element lists the tiles alone (setData without the header).
 */
public class ExploreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_CHANNEL = 0;
    private static final int TYPE_HEADER = 1;

    private final LayoutInflater inflater;
    private final ExploreChannelListener listener;
    private String title;
    /**
     * Starts true, so an adapter made with either constructor shows a header until setData says
     * otherwise; the Context constructor leaves the title null.
     */
    private boolean withHeader = true;
    private final List<ExploreItem> channels = new ArrayList<>();
    /**
     * Time left that the header's TimerLinearLayout gets on each bind; it stays 0 until
     * setIssueTime is called.
     */
    private long issueTimeMillis;

    public ExploreAdapter(Activity activity, ExploreChannelListener listener, String title) {
        this.inflater = LayoutInflater.from(activity);
        this.listener = listener;
        this.title = title;
    }

    public ExploreAdapter(Context context, ExploreChannelListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    /** The channels, under a header with the title when withHeader. */
    public void setData(List<ExploreItem> channels, @Nullable String title, boolean withHeader) {
        this.title = title;
        this.withHeader = withHeader;
        setChannels(channels);
    }

    public void setChannels(List<ExploreItem> channels) {
        this.channels.clear();
        if (channels != null) {
            this.channels.addAll(channels);
        }
        notifyDataSetChanged();
    }

    /** Restarts the header's countdown at the given time left. */
    public void setIssueTime(long millis) {
        issueTimeMillis = millis;
        // Without a header, row 0 is the first channel tile, and that tile is rebound instead.
        notifyItemChanged(0);
    }

    @Override
    public int getItemCount() {
        // For example, 5 channels give 6 rows with a header and 5 without.
        return channels.size() + (withHeader ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the header, and only while withHeader is set.
        return withHeader && position == 0 ? TYPE_HEADER : TYPE_CHANNEL;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new HeaderHolder(inflater.inflate(R.layout.meanwhile_channel_header, parent, false));
        }
        return new ExploreItemHolder(inflater.inflate(R.layout.explore_channel_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).title.setText(title);
            ((HeaderHolder) holder).timer.setCountDownTimer(issueTimeMillis);
            return;
        }
        // With a header, position 3 reads channels[2]; without one, it reads channels[3].
        ExploreItem item = channels.get(withHeader ? position - 1 : position);
        ExploreItemHolder itemHolder = (ExploreItemHolder) holder;
        itemHolder.bind(item);
        // This replaces the listener the holder set on the same view in its constructor, so a tap
        // here goes to the ExploreChannelListener instead of opening the gallery from the holder.
        itemHolder.contentImageLayout.setOnClickListener(v -> listener.onChannelClick(item.id, item.tag));
    }

    static class HeaderHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TimerLinearLayout timer;

        HeaderHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.meanwhileTitle);
            timer = itemView.findViewById(R.id.timer);
        }
    }
}
