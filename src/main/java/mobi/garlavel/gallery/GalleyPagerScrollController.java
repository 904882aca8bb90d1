package mobi.garlavel.gallery;

/**
 * Drives the pager's scrolling for the gallery: the page to settle on once the data is in, and
 * the left limit below which the pager may not scroll back (the trimmed pages).
 */
public interface GalleyPagerScrollController {

    void attach();

    void destroy();

    void setPendingPosition(int pendingPosition);

    void setLeftLimitPosition(int position);
}
