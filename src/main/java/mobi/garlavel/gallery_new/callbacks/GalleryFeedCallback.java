package mobi.garlavel.gallery_new.callbacks;

import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;

/**
 * The answers of a feed request, handed to the new gallery that sent it; the base does nothing
 * with them, the feed's own callback tells the gallery.
 */
public abstract class GalleryFeedCallback<D> extends GarlaVelRestCallback<D, NewGalleryFragment> {
}
