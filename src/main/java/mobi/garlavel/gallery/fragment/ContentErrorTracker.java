package mobi.garlavel.gallery.fragment;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.analytics.inner.json.properties.ErrorProperty;
import mobi.garlavel.di.Injector;

/**
 * Tracks a content page's error (a load that takes too long) as the error the user saw.
 */
public final class ContentErrorTracker {

    private static final ContentErrorTracker INSTANCE = new ContentErrorTracker();

    private ContentErrorTracker() {
    }

    public static ContentErrorTracker getInstance() {
        return INSTANCE;
    }

    public void trackError(ErrorProperty error, String source, String contentId, String category) {
        InnerAnalytic analytic = Injector.entry("innerAnalytic");
        analytic.innerEvents().trackErrorViewed(error, category, contentId, null, source);
    }
}
