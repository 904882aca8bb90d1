/*
 * Chooses view types, builds holders and releases recycled ones, with native ads routed through
 * the placer and all other items through the base adapter and the new holder factory.
 * getItemViewType gives an ad item the placer's type, onCreateViewHolder then spots that type and
 * has the placer build the holder through the factory's ad method, and onViewRecycled returns ad
 * holders to the placer. Page arguments come from the args factory by position and view type.
 */
package mobi.garlavel.gallery_new.items.recycleview;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import mobi.garlavel.comments.nativeads.nativeplacer.NativeAdsPlacer;
import mobi.garlavel.comments.nativeads.nativeplacer.recycler.adapter.AdViewHolder;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterAdItem;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import mobi.garlavel.gallery.content.GalleryItemsData;
import mobi.garlavel.gallery.items.recycleview.BaseRecycleViewGalleryAdapter;
import mobi.garlavel.gallery.items.recycleview.GalleryViewTypeProvider;
import mobi.garlavel.gallery.items.recycleview.base.ViewHolderEventManager;
import mobi.garlavel.gallery_new.items.recycleview.factory.args.NewGalleryItemArgsFactory;
import mobi.garlavel.gallery_new.items.recycleview.factory.holder.NewGalleryItemHolderFactory;
import mobi.garlavel.gallery_new.items.recycleview.holder.NewGalleryItemViewHolder;
import mobi.garlavel.gallery_new.items.recycleview.holder.NewNativeAdViewHolder;

/**
 * The new gallery's pages for its recycler pager (the older pager's adapter's twin), made by the
 * new gallery's holder and args factories. The ads that the gallery's placer puts among the items
 * take the placer's view types (one per renderer), their pages are made through the placer with
 * the renderer of their type, and the placer clears a recycled ad page.
 */
public class NewRecycleViewGalleryAdapter extends BaseRecycleViewGalleryAdapter<NewGalleryItemViewHolder> {

    private final NewGalleryItemHolderFactory holderFactory;
    private final NewGalleryItemArgsFactory argsFactory;

    @Inject
    public NewRecycleViewGalleryAdapter(NewGalleryItemHolderFactory holderFactory, NewGalleryItemArgsFactory argsFactory,
                                        GalleryViewTypeProvider viewTypeProvider, GalleryItemsData itemsData,
                                        ViewHolderEventManager eventManager, NewGalleryViewHolderStore holderStore) {
        super(viewTypeProvider, itemsData, eventManager, holderStore);
        this.holderFactory = holderFactory;
        this.argsFactory = argsFactory;
    }

    @Override
    public int getItemViewType(int position) {
        GalleryAdapterItem item = getItem(position);
        NativeAdsPlacer<GalleryAdapterItem> placer = getNativeAdsPlacer();
        // The placer's type is used only if a placer exists and holds at least one ad. Otherwise
        // an ad item falls back to the base view type.
        if (item instanceof GalleryAdapterAdItem && placer != null && placer.getAdCount() > 0) {
            // The type is looked up by the item's ad position, not by its adapter position.
            return placer.getAdViewTypeForPosition(((GalleryAdapterAdItem) item).adPosition);
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public NewGalleryItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NativeAdsPlacer<GalleryAdapterItem> placer = getNativeAdsPlacer();
        // Every other view type goes to the holder factory.
        if (placer != null && placer.isAdViewType(viewType)) {
            // The placer makes the holder through this callback, and the factory's ad holder is
            // cast to the new native ad holder.
            return placer.createViewHolder(parent, viewType,
                    (root, adViewType, renderer) -> (NewNativeAdViewHolder) holderFactory.createAdHolder(root, adViewType, renderer));
        }
        return holderFactory.createHolder(viewType, parent);
    }

    @Override
    public void onViewRecycled(@NonNull NewGalleryItemViewHolder holder) {
        // The base adapter handles the recycled holder before the placer does.
        super.onViewRecycled(holder);
        NativeAdsPlacer<GalleryAdapterItem> placer = getNativeAdsPlacer();
        // Only ad holders whose container id is not -1 are given back to the placer.
        if (placer != null && holder instanceof AdViewHolder && ((AdViewHolder) holder).getAdContainerId() != -1) {
            placer.onViewRecycled((AdViewHolder) holder);
        }
    }

    @Override
    protected Bundle createArgs(int position, int viewType) {
        // Each page's Bundle comes from the args factory, keyed by position and view type.
        return argsFactory.createArgs(position, viewType);
    }
}
