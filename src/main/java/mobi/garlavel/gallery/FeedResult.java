package mobi.garlavel.gallery;

/**
 * What a page of a feed adds to its screen, once filtered.
 */
public class FeedResult<D> {

    public final D data;

    public FeedResult(D data) {
        this.data = data;
    }
}
