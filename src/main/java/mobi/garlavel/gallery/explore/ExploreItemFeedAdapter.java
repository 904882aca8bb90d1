/*
 * Adapter that shows explore feed items in ExploreItemFeedHolder views, handing each holder the
 * fragment, the adapter itself and the shared resource helper, and calling onRecycle on those
 * holders when the base adapter reports them recycled.
 */
package mobi.garlavel.gallery.explore;

import android.view.View;

import androidx.fragment.app.Fragment;

import co.milavia.bricks.views.recycler.RecyclerOnItemClickListener;

import mobi.garlavel.gallery.common.AbstractFeedAdapter;
import mobi.garlavel.gallery.common.AdapterItem;
import mobi.garlavel.gallery.common.RecyclerViewBaseHolder;
import mobi.garlavel.rest.content.Feed;

public class ExploreItemFeedAdapter<D, T extends Feed<D>> extends AbstractFeedAdapter<D, T> {

    protected final ExploreItemFeedHolderResourceHelper resourceHelper;

    public ExploreItemFeedAdapter(Fragment fragment, int width, RecyclerOnItemClickListener recyclerOnItemClickListener, ExploreItemFeedHolderResourceHelper resourceHelper) {
        super(fragment, width, recyclerOnItemClickListener);
        this.resourceHelper = resourceHelper;
        // RecyclerView rejects changes to stable ids once the adapter has observers, so they are
        // turned on in the constructor, before the adapter can be attached.
        setHasStableIds(true);
    }

    @Override
    protected RecyclerViewBaseHolder<AdapterItem> createViewHolder(View v, int type) {
        return new ExploreItemFeedHolder(getFragment(), v, this, resourceHelper);
    }

    @Override
    protected void onRecycleHolder(RecyclerViewBaseHolder<AdapterItem> holder) {
        super.onRecycleHolder(holder);
        // Only ExploreItemFeedHolder has onRecycle, so other holder types get just the base
        // handling.
        if (holder instanceof ExploreItemFeedHolder)
            ((ExploreItemFeedHolder) holder).onRecycle();
    }

    @Override
    protected void onItemViewRecycled(RecyclerViewBaseHolder<AdapterItem> holder) {
        super.onItemViewRecycled(holder);
        if (holder instanceof ExploreItemFeedHolder)
            ((ExploreItemFeedHolder) holder).onRecycle();
    }
}
