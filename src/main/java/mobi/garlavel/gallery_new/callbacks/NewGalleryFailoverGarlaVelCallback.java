package mobi.garlavel.gallery_new.callbacks;

import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.rest.retrofit.FailoverGarlaVelRestCallback;

/**
 * A new gallery's feed request callback: it tells the user of each failed request, as
 * FailoverGarlaVelRestCallback does; its subclasses hand the result to the gallery.
 */
public abstract class NewGalleryFailoverGarlaVelCallback<T> extends FailoverGarlaVelRestCallback<T, NewGalleryFragment> {
}
