/*
 * Shows the open channels a search found as rows for both a RecyclerView and an AdapterView-style
 * list, with both paths building rows through createRow and filling them through bindRow. bindRow
 * stores each row's channel in the view's tag, and the click handler set in createRow reads it
 * back. The constructor registers a RecyclerView data observer that passes whole-set changes on to
 * the list-side observers, so a list showing this adapter redraws when the feed reports a full
 * change; item-range notifications are not passed on.
 */
package mobi.garlavel.messenger.ui.trendchannels.explore;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

import mobi.garlavel.R;
import mobi.garlavel.gallery.FeedAdapter;
import mobi.garlavel.gallery.FeedAdapterItem;
import mobi.garlavel.messenger.backend.channels.CreatedOpenChannel;
import mobi.garlavel.messenger.backend.search.OpenChannelsFeed;
import mobi.garlavel.messenger.formatters.PermalinkFormatter;
import mobi.garlavel.messenger.ui.common.ChannelSelectListener;
import mobi.garlavel.messenger.ui.utils.AvatarLoader;
import mobi.garlavel.messenger.utils.ChannelUtils;

/**
 * The open channels that a search found, a row each (cover, title, link, members of the limit);
 * a tap hands the channel on. The search's older pages show it in their list view, so it is a
 * list's adapter too, with the same rows.
 */
public class ExploreSearchOpenChannelsAdapter extends FeedAdapter<CreatedOpenChannel, OpenChannelsFeed> implements ListAdapter {

    private final Fragment fragment;
    private final ChannelSelectListener listener;
    private final Drawable placeholder;
    /**
     * Observers registered through the ListAdapter methods, kept apart from RecyclerView's own
     * observers and woken only by the forwarding observer set up in the constructor.
     */
    private final DataSetObservable listObservers = new DataSetObservable();

    public ExploreSearchOpenChannelsAdapter(Fragment fragment, ChannelSelectListener listener) {
        super(fragment.requireContext());
        this.fragment = fragment;
        this.listener = listener;
        // Loaded once and shared by every row, both while a cover loads and when it fails.
        placeholder = AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.profile);
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                listObservers.notifyChanged();
            }
        });
    }

    @Override
    protected OpenChannelsFeed initializeFeedContainer() {
        return new OpenChannelsFeed();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the row.
        return new RecyclerView.ViewHolder(createRow(parent)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindRow(holder.itemView, position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Any recycled row fits, because getViewTypeCount reports a single view type.
        View row = convertView == null ? createRow(parent) : convertView;
        bindRow(row, position);
        return row;
    }

    private View createRow(ViewGroup parent) {
        View row = inflater.inflate(R.layout.messenger_search_open_channel_item, parent, false);
        // The tag is read at click time, so a reused row hands on the channel it was last bound
        // to, not the one it showed when created.
        row.setOnClickListener(v -> listener.onChannelSelected(ChannelUtils.toChannelModel((CreatedOpenChannel) v.getTag())));
        return row;
    }

    /**
     * Fills a row from the wrapped item; for example, 37 members show as "37 / 500", formatted
     * with Locale.US so the digits are ASCII whatever the device locale.
     */
    @SuppressWarnings("unchecked")
    private void bindRow(View row, int position) {
        CreatedOpenChannel channel = ((FeedAdapterItem<CreatedOpenChannel>) getItem(position)).data;
        // Set before anything else in the row so the click handler always finds the current
        // channel.
        row.setTag(channel);
        ((TextView) row.findViewById(R.id.channel_name)).setText(channel.title);
        ((TextView) row.findViewById(R.id.channel_permalink)).setText(PermalinkFormatter.format(channel.permalink));
        ((TextView) row.findViewById(R.id.count_members)).setText(
                String.format(Locale.US, "%d / %d", channel.membersCount, ChannelUtils.MEMBER_LIMIT));
        // Binds the load to the fragment through Glide, with the shared placeholder as both
        // placeholder and error image.
        AvatarLoader.load(fragment, channel.coverUrl, (ImageView) row.findViewById(R.id.channel_icon), placeholder);
    }

    @Override
    public int getCount() {
        // Mirrors the RecyclerView count so both views see the same rows.
        return getItemCount();
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public boolean isEnabled(int position) {
        // Every row can be tapped, matching areAllItemsEnabled.
        return true;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        listObservers.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        listObservers.unregisterObserver(observer);
    }
}
