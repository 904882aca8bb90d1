/*
 * Owns one RecyclerView view-holder pool for the gallery scope, caps how many holders of each item
 * view type it may keep, and can pre-create holders so the first screens bind without inflating.
 * The constructor reads pool sizes from the app feature parameters and applies the caps at once,
 * so warmUpPool and clear only ever act on a capped pool. RecyclerViews handed getPool share the
 * same holders.
 */
package mobi.garlavel.gallery_new.items.recycleview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import mobi.garlavel.app.features.params.RecyclerPoolAdjustmentParams;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery_new.items.recycleview.factory.holder.NewGalleryItemHolderFactory;
import mobi.garlavel.gallery_new.items.recycleview.holder.NewGalleryItemViewHolder;

@GalleryScope
public class NewGalleryRecyclerViewPoolProvider {

    private final RecyclerView.RecycledViewPool recycledViewPool;
    private final RecyclerPoolAdjustmentParams poolAdjustmentParams;
    private final NewGalleryItemHolderFactory itemHolderFactory;

    @Inject
    public NewGalleryRecyclerViewPoolProvider(NewGalleryItemHolderFactory itemHolderFactory, GarlaVelAppFeaturesHelper garlaVelAppFeaturesHelper) {
        // Must be read before configurePool runs, since the caps come from these params.
        poolAdjustmentParams = garlaVelAppFeaturesHelper.getRecyclerPoolAdjustmentParams();
        this.itemHolderFactory = itemHolderFactory;
        this.recycledViewPool = new RecyclerView.RecycledViewPool();
        configurePool();
    }

    // Max pooled holders per view type; 0 keeps no holders of that type.
    private void configurePool() {
        // Sizes are narrowed to int with a cast. Types 100, 101 and 102 each get their own cap
        // equal to the video size, rather than sharing one total.
        recycledViewPool.setMaxRecycledViews(2, (int) poolAdjustmentParams.getPosterPoolSize());
        recycledViewPool.setMaxRecycledViews(200, 0);
        recycledViewPool.setMaxRecycledViews(100, (int) poolAdjustmentParams.getVideoPoolSize());
        recycledViewPool.setMaxRecycledViews(101, (int) poolAdjustmentParams.getVideoPoolSize());
        recycledViewPool.setMaxRecycledViews(102, (int) poolAdjustmentParams.getVideoPoolSize());
        recycledViewPool.setMaxRecycledViews(600, (int) poolAdjustmentParams.getNativePoolSize());
        recycledViewPool.setMaxRecycledViews(309, 0);
        recycledViewPool.setMaxRecycledViews(300, 0);
        recycledViewPool.setMaxRecycledViews(301, 0);
        recycledViewPool.setMaxRecycledViews(305, 0);
        recycledViewPool.setMaxRecycledViews(304, 0);
        recycledViewPool.setMaxRecycledViews(303, 0);
        recycledViewPool.setMaxRecycledViews(302, 0);
        recycledViewPool.setMaxRecycledViews(306, 0);
        recycledViewPool.setMaxRecycledViews(307, 0);
        recycledViewPool.setMaxRecycledViews(308, 0);
        recycledViewPool.setMaxRecycledViews(310, 0);
        recycledViewPool.setMaxRecycledViews(500, 0);
        recycledViewPool.setMaxRecycledViews(0, 0);
        recycledViewPool.setMaxRecycledViews(401, 0);
    }

    /**
     * The pool files the holder under the holder's own item view type. If that type's cap is
     * already reached, the pool drops the holder instead of keeping it.
     */
    private void prefillHolder(ViewGroup parent, int viewType) {
        NewGalleryItemViewHolder holder = itemHolderFactory.createHolder(viewType, parent);
        recycledViewPool.putRecycledView(holder);
    }

    /**
     * Empties the pooled holders while the per-type caps set in configurePool stay in place, so
     * warmUpPool can be called again afterwards.
     */
    public void clear() {
        recycledViewPool.clear();
    }

    public RecyclerView.RecycledViewPool getPool() {
        return recycledViewPool;
    }

    /**
     * Adds three holders of type 2 and one each of types 600, 100, 101 and 102. With a poster pool
     * size of 2, the third type-2 holder is discarded by the cap. The parent is only used to
     * create the holders.
     */
    public void warmUpPool(ViewGroup parent) {
        prefillHolder(parent, 2);
        prefillHolder(parent, 2);
        prefillHolder(parent, 2);
        prefillHolder(parent, 600);
        prefillHolder(parent, 100);
        prefillHolder(parent, 101);
        prefillHolder(parent, 102);
    }
}
