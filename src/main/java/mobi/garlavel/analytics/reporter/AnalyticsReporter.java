package mobi.garlavel.analytics.reporter;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.analytics.inner.json.properties.ErrorProperty;

/**
 * Reports a player's failures to the in-house analytics as the error the user saw.
 */
@Singleton
public class AnalyticsReporter {

    private final InnerAnalytic innerAnalytic;

    @Inject
    public AnalyticsReporter(InnerAnalytic innerAnalytic) {
        this.innerAnalytic = innerAnalytic;
    }

    /**
     * @param fileSize the downloaded file's size, -1 for a stream
     */
    public void reportVideoError(int what, String contentId, String contentType, int fileSize,
                                 boolean notPrepared, boolean playing, boolean visible) {
        String details = "size=" + fileSize + " prepared=" + !notPrepared + " playing=" + playing + " visible=" + visible;
        innerAnalytic.innerEvents().trackErrorViewed(new ErrorProperty("video", String.valueOf(what), contentType, details),
                contentType, contentId, null, visible ? "content" : "prefetch");
    }
}
