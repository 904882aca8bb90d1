package mobi.garlavel.gallery_new.items.recycleview;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import mobi.garlavel.gallery.content.GalleryItemsData;
import mobi.garlavel.gallery.items.recycleview.BaseRecycleViewGalleryAdapter;
import mobi.garlavel.gallery.items.recycleview.GalleryViewTypeProvider;
import mobi.garlavel.gallery.items.recycleview.base.ViewHolderEventManager;
import mobi.garlavel.gallery_new.items.recycleview.factory.args.NewGalleryItemArgsFactory;
import mobi.garlavel.gallery_new.items.recycleview.factory.holder.NewGalleryItemHolderFactory;
import mobi.garlavel.gallery_new.items.recycleview.holder.NewGalleryItemViewHolder;

/**
 * The new gallery's pages for its recycler pager (the older pager's adapter's twin), made by the
 * new gallery's holder and args factories.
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

    @NonNull
    @Override
    public NewGalleryItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return holderFactory.createHolder(viewType, parent);
    }

    @Override
    protected Bundle createArgs(int position, int viewType) {
        return argsFactory.createArgs(position, viewType);
    }
}
