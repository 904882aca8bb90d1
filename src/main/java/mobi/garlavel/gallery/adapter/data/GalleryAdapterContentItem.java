package mobi.garlavel.gallery.adapter.data;

/**
 * A page that shows one content of the feed, by its id; source is the feed source the content's
 * requests report.
 */
public class GalleryAdapterContentItem extends GalleryAdapterItem {

    public final String contentId;
    public final String feedSource;

    public GalleryAdapterContentItem(String contentId, String source) {
        super("TYPE_CONTENT");
        this.contentId = contentId;
        this.feedSource = source;
    }

    public GalleryAdapterContentItem(long internalId, String contentId, String source) {
        super(internalId, "TYPE_CONTENT");
        this.contentId = contentId;
        this.feedSource = source;
    }

    public String getContentId() {
        return contentId;
    }

    public String getFeedSource() {
        return feedSource;
    }
}
