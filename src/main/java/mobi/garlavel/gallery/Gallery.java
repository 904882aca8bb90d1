package mobi.garlavel.gallery;

/**
 * The kinds of gallery that the main screen shows as a screen of its own.
 */
public final class Gallery {

    private Gallery() {
    }

    /** The main screen's names of the galleries that are no menu section. */
    public static final class NonMenuType {

        public static final String TYPE_EXPLORE_TWO_GALLERY = "ExploreTwoGalleryFragment";
        public static final String TYPE_EXPLORE_TWO_SEARCH_GALLERY = "ExploreTwoSearchGalleryFragment";

        private NonMenuType() {
        }
    }
}
