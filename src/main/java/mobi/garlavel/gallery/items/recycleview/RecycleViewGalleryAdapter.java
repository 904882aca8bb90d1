/*
 * Supplies the recycler pager's pages: onCreateViewHolder turns a view type into a
 * GalleryItemViewHolder through the holder factory, and createArgs builds the Bundle for a
 * position and view type through the args factory. The rest of the adapter's work goes through the
 * base adapter, which gets the view type provider, the item data, the bind event manager and the
 * holder store from this constructor. Because ViewHolderEventManager is gallery-scoped, the
 * manager passed here is the same one that other gallery-scoped objects see.
 */
package mobi.garlavel.gallery.items.recycleview;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import mobi.garlavel.gallery.content.GalleryItemsData;
import mobi.garlavel.gallery.items.recycleview.base.ViewHolderEventManager;
import mobi.garlavel.gallery.items.recycleview.factory.args.GalleryItemArgsFactory;
import mobi.garlavel.gallery.items.recycleview.factory.holder.GalleryItemHolderFactory;
import mobi.garlavel.gallery.items.recycleview.holder.GalleryItemViewHolder;

/**
 * The gallery's pages for the recycler pager, made by the gallery's holder and args factories.
 */
public class RecycleViewGalleryAdapter extends BaseRecycleViewGalleryAdapter<GalleryItemViewHolder> {

    private final GalleryItemHolderFactory holderFactory;
    private final GalleryItemArgsFactory argsFactory;

    @Inject
    public RecycleViewGalleryAdapter(GalleryItemHolderFactory holderFactory, GalleryItemArgsFactory argsFactory,
                                     GalleryViewTypeProvider viewTypeProvider, GalleryItemsData itemsData,
                                     ViewHolderEventManager eventManager, GalleryViewHolderStore holderStore) {
        super(viewTypeProvider, itemsData, eventManager, holderStore);
        this.holderFactory = holderFactory;
        this.argsFactory = argsFactory;
    }

    @NonNull
    @Override
    public GalleryItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type alone decides which kind of page holder the factory builds; the parent is
        // handed on unchanged.
        return holderFactory.createHolder(viewType, parent);
    }

    @Override
    protected Bundle createArgs(int position, int viewType) {
        return argsFactory.createArgs(position, viewType);
    }
}
