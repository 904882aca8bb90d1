package mobi.garlavel.gallery;

/**
 * The galleries of the account's own feeds that a grid opens.
 */
public final class GalleryContent {

    private GalleryContent() {
    }

    /** Which own feed a gallery shows. */
    public enum FeedType {
        /** The content the account smiled. */
        TYPE_LIKED
    }
}
