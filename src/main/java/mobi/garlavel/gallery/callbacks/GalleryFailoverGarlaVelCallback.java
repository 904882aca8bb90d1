package mobi.garlavel.gallery.callbacks;

import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.rest.retrofit.FailoverGarlaVelRestCallback;

/**
 * A gallery's feed request callback: it tells the user of each failed request, as
 * FailoverGarlaVelRestCallback does; its subclasses hand the result to the gallery.
 */
public abstract class GalleryFailoverGarlaVelCallback<T> extends FailoverGarlaVelRestCallback<T, GalleryFragment> {
}
