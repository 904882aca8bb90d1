package mobi.garlavel.gallery.cache;

/**
 * Fills the content cache ahead of the pages; a page tells it when it is shown.
 */
public interface CacheLoader {

    /** {@code loading}: whether the page shown has started its own load. */
    void onContentVisible(boolean loading);
}
