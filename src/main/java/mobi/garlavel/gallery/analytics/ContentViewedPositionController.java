package mobi.garlavel.gallery.analytics;

/**
 * Counts the position of the viewed content within the ranking session, for the content events.
 */
public interface ContentViewedPositionController {

    void attach();

    void detach();

    void handleContentViewed(int adapterPosition);

    int getContentViewedPosition();
}
