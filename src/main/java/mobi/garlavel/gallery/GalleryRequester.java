package mobi.garlavel.gallery;

/**
 * Loads a gallery's feed page by page for its fragment.
 *
 * @param <T> the feed's type
 * @param <F> the fragment
 */
public abstract class GalleryRequester<T, F extends GalleryFragment> {

    protected final F fragment;

    protected GalleryRequester(F fragment) {
        this.fragment = fragment;
    }

    /**
     * @param from 0 loads the feed anew, 1 its next page, -1 its previous page
     */
    public abstract void requestFeed(int from);
}
