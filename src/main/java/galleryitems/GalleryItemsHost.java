package galleryitems;

import android.view.View;

/**
 * What shows the gallery's pages: its list view.
 */
public interface GalleryItemsHost {

    View getView();
}
