package galleryitems;

/**
 * A page of the gallery's list that is told when it comes into view and when it leaves it.
 */
public interface GalleryItem {

    boolean isVisible();

    void setVisible(boolean visible);
}
