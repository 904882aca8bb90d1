package mobi.garlavel.gallery;

/**
 * An item of a gallery that has a preview picture (a thumb) to show while it loads.
 */
public interface GalleryItem {

    String getThumbUrl(boolean proportional);
}
