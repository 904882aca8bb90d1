package mobi.garlavel.gallery.state.data;

/**
 * How far the pager has let go of the pages behind it. leftBorder is the last position up to
 * which pages were trimmed (-1: none); the data itself is kept for the DEFAULT_VIEW_OFFSET pages
 * before it, so slots 0..getLeftDataBorder() hold no data. trimmedAdCount counts the ads among the
 * trimmed pages.
 */
public class GalleryPositionLimits {

    public static final int DEFAULT_VIEW_OFFSET = 5;

    private int leftBorder = -1;
    private int trimmedAdCount;

    public GalleryPositionLimits() {
    }

    public GalleryPositionLimits(int leftBorder, int trimmedAdCount) {
        this.leftBorder = leftBorder;
        this.trimmedAdCount = trimmedAdCount;
    }

    public int getLeftBorder() {
        return leftBorder;
    }

    public void setLeftBorder(int leftBorder) {
        this.leftBorder = leftBorder;
    }

    /**
     * The last slot without data, negative while nothing was trimmed. Example: border 15 gives 10.
     */
    public int getLeftDataBorder() {
        return leftBorder < 0 ? -1 : leftBorder - DEFAULT_VIEW_OFFSET;
    }

    public int getTrimmedAdCount() {
        return trimmedAdCount;
    }

    public void setTrimmedAdCount(int trimmedAdCount) {
        this.trimmedAdCount = trimmedAdCount;
    }

    public void resetLeftBorder() {
        leftBorder = -1;
    }

    public void resetTrimmedAd() {
        trimmedAdCount = 0;
    }
}
