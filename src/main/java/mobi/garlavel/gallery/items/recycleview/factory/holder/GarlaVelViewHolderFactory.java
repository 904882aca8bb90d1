/*
 * Chooses which factory builds the gallery view holder for a view type; a single injected instance
 * is shared within GalleryScope.
 */
package mobi.garlavel.gallery.items.recycleview.factory.holder;

import android.view.ViewGroup;

import javax.inject.Inject;

import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.items.recycleview.GalleryViewTypeUtils;
import mobi.garlavel.gallery.items.recycleview.holder.GalleryItemViewHolder;

@GalleryScope
public class GarlaVelViewHolderFactory {

    private final ViewHolderFactory viewHolderFactory;
    private final ExoPlayerVideoHolderFactory exoPlayerVideoHolderFactory;

    @Inject
    public GarlaVelViewHolderFactory(ViewHolderFactory factory,
                                   ExoPlayerVideoHolderFactory exoPlayerVideoHolderFactory) {
        this.viewHolderFactory = factory;
        this.exoPlayerVideoHolderFactory = exoPlayerVideoHolderFactory;
    }

    /**
     * Types are tested in order: 2 goes to createImageHolder, 3 to createGifContentHolder, then
     * any type isVideo accepts to the ExoPlayer factory, then 200 to
     * createYoutubeViewContentHolder. Because 2 and 3 are checked first, isVideo never sees them,
     * and a type matching none of the branches throws IllegalArgumentException.
     */
    public GalleryItemViewHolder createHolder(int viewType, ViewGroup parent) {
        if (viewType == 2) {
            return viewHolderFactory.createImageHolder(parent);
        } else if (viewType == 3) {
            return viewHolderFactory.createGifContentHolder(parent);
        } else if (GalleryViewTypeUtils.isVideo(viewType)) {
            return exoPlayerVideoHolderFactory.createHolder(viewType, parent);
        } else if (viewType == 200) {
            return viewHolderFactory.createYoutubeViewContentHolder(parent);
        } else {
            throw new IllegalArgumentException("Unknown type=" + viewType);
        }
    }

}
