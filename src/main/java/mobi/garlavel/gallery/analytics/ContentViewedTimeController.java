package mobi.garlavel.gallery.analytics;

/**
 * Reports how long the contents stayed on screen while the gallery is started.
 */
public interface ContentViewedTimeController {

    void attach();

    void detach();
}
