package mobi.garlavel.gallery;

/**
 * What the gallery tells the views around it.
 */
public interface GalleryListeners {

    /** The pager became the shown page (active) or left it. */
    interface VisibilityListener extends mobi.garlavel.gallery.VisibilityListener {
    }
}
