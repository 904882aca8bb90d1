package mobi.garlavel.gallery_new.items.recycleview.factory.holder;

import android.view.ViewGroup;

import javax.inject.Inject;

import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.items.recycleview.GalleryViewTypeUtils;
import mobi.garlavel.gallery_new.items.recycleview.holder.NewGalleryItemViewHolder;

/**
 * The new pager's content pages by view type (the older pager's GarlaVelViewHolderFactory's twin):
 * a poster, a gif, a video; the new pager has no youtube page, so that type gets a blank page.
 */
@GalleryScope
public class NewGarlaVelViewHolderFactory {

    private final NewViewHolderFactory viewHolderFactory;
    private final NewExoPlayerVideoHolderFactory exoPlayerVideoHolderFactory;

    @Inject
    public NewGarlaVelViewHolderFactory(NewViewHolderFactory viewHolderFactory,
                                        NewExoPlayerVideoHolderFactory exoPlayerVideoHolderFactory) {
        this.viewHolderFactory = viewHolderFactory;
        this.exoPlayerVideoHolderFactory = exoPlayerVideoHolderFactory;
    }

    public NewGalleryItemViewHolder createHolder(int viewType, ViewGroup parent) {
        if (viewType == GalleryViewTypeUtils.TYPE_IMAGE) {
            return viewHolderFactory.createImageHolder(parent);
        } else if (viewType == GalleryViewTypeUtils.TYPE_GIF) {
            return viewHolderFactory.createGifContentHolder(parent);
        } else if (GalleryViewTypeUtils.isVideo(viewType)) {
            return exoPlayerVideoHolderFactory.createHolder(viewType, parent);
        } else {
            return viewHolderFactory.createEmptyHolder(parent);
        }
    }
}
