package mobi.garlavel.gallery.items.recycleview;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import mobi.garlavel.gallery.analytics.GalleryAnalyticsEventsManager;
import mobi.garlavel.rest.content.GarlaVel;

/**
 * Reports that the user scrolled within a content (a long poster, say): once for the content on
 * the central page, again only after the central page has changed.
 */
public class GalleryContentController {

    private final GalleryAnalyticsEventsManager analyticsEventsManager;

    private boolean scrollTracked;

    @Inject
    public GalleryContentController(GalleryAnalyticsEventsManager analyticsEventsManager) {
        this.analyticsEventsManager = analyticsEventsManager;
    }

    public void onContentScrolled(@NonNull GarlaVel content) {
        if (!scrollTracked) {
            scrollTracked = analyticsEventsManager.trackScrolledContentEvent(content);
        }
    }

    public void onCentralPageChanged() {
        scrollTracked = false;
    }
}
