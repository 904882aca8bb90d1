package mobi.garlavel.gallery.common;

/** A row of a gallery's list: its id in the list. */
public interface GalleryItem {

    long getId();
}
