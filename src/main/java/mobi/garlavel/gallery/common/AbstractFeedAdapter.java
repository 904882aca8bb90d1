package mobi.garlavel.gallery.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import co.milavia.bricks.views.recycler.RecyclerOnHolderClickListener;
import co.milavia.bricks.views.recycler.RecyclerOnItemClickListener;

import mobi.garlavel.R;
import mobi.garlavel.gallery.FeedAdapterItem;
import mobi.garlavel.rest.content.Feed;
import mobi.garlavel.rest.content.GarlaVel;

/**
 * A grid adapter over a feed: one square tile of the given width per feed entry; a tile's tap goes
 * to the listener with its position. Its holders let their content go when they are recycled.
 */
public abstract class AbstractFeedAdapter<D, T extends Feed<D>> extends RecyclerView.Adapter<RecyclerViewBaseHolder<AdapterItem>>
        implements RecyclerOnHolderClickListener {

    /** The view type of a feed entry, for which the base has no row of its own. */
    private static final int TYPE_FEED_ITEM = -1;

    private final Fragment fragment;
    private final int width;
    private final RecyclerOnItemClickListener itemClickListener;
    private final List<AdapterItem> items = new ArrayList<>();

    protected AbstractFeedAdapter(Fragment fragment, int width, RecyclerOnItemClickListener itemClickListener) {
        this.fragment = fragment;
        this.width = width;
        this.itemClickListener = itemClickListener;
    }

    protected abstract RecyclerViewBaseHolder<AdapterItem> createViewHolder(View v, int type);

    public Fragment getFragment() {
        return fragment;
    }

    /**
     * Shows the feed's entries, in its order. An entry has no view type of the base's own
     * ({@link #TYPE_FEED_ITEM}): a subclass may give it one.
     */
    public void setFeed(@NonNull T feed) {
        items.clear();
        for (D data : feed.getList()) {
            items.add(new FeedAdapterItem<>(data, TYPE_FEED_ITEM));
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerViewBaseHolder<AdapterItem> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent, viewType);
    }

    /** The row of a feed entry: a square tile, its holder by {@link #createViewHolder}. */
    public RecyclerViewBaseHolder<AdapterItem> onCreateItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View tile = LayoutInflater.from(parent.getContext()).inflate(R.layout.explore_item_feed_tile, parent, false);
        tile.getLayoutParams().width = width;
        tile.getLayoutParams().height = width;
        return createViewHolder(tile, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewBaseHolder<AdapterItem> holder, int position) {
        onBindItemViewHolder(holder, position);
    }

    public void onBindItemViewHolder(@Nullable RecyclerViewBaseHolder<AdapterItem> holder, int position) {
        if (holder != null) {
            holder.bind(items.get(position), position);
        }
    }

    public AdapterItem getItem(int position) {
        return items.get(position);
    }

    /** The feed entry at that position. */
    @SuppressWarnings("unchecked")
    public FeedAdapterItem<D> getFeedItem(int position) {
        return (FeedAdapterItem<D>) items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).viewType;
    }

    /** A content's tile keeps its id while the feed changes around it. */
    @Override
    public long getItemId(int position) {
        AdapterItem item = items.get(position);
        Object data = item instanceof FeedAdapterItem ? ((FeedAdapterItem<?>) item).data : null;
        return data instanceof GarlaVel && ((GarlaVel) data).id != null ? ((GarlaVel) data).id.hashCode() : position;
    }

    @Override
    public void onHolderClick(RecyclerView.ViewHolder holder) {
        int position = holder.getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            itemClickListener.onItemClick(position);
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerViewBaseHolder<AdapterItem> holder) {
        onItemViewRecycled(holder);
    }

    /** A tile that can't be recycled (an animation holds it) is let go all the same. */
    @Override
    public boolean onFailedToRecycleView(@NonNull RecyclerViewBaseHolder<AdapterItem> holder) {
        onRecycleHolder(holder);
        return true;
    }

    protected void onRecycleHolder(RecyclerViewBaseHolder<AdapterItem> holder) {
        holder.unbind();
    }

    protected void onItemViewRecycled(RecyclerViewBaseHolder<AdapterItem> holder) {
        holder.unbind();
    }
}
