package mobi.garlavel.gallery;

/**
 * What the gallery shows: the loader while the first page of the feed loads, the contents, or a
 * report page (empty feed, error).
 */
public enum GalleryUIState {
    LOADING_FEED,
    CONTENT,
    REPORT
}
