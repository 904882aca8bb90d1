/*
 * Builds GalleryContentController objects for Dagger by asking its stored provider for a
 * GalleryAnalyticsEventsManager and passing it to the constructor. create() wires the provider
 * once, and each later get() call produces a new controller.
 */
package mobi.garlavel.gallery.items.recycleview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.analytics.GalleryAnalyticsEventsManager;

@DaggerGenerated
public final class GalleryContentController_Factory implements Factory<GalleryContentController> {
    private final Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider;

    public GalleryContentController_Factory(Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider) {
        this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
    }

    @Override
    public GalleryContentController get() {
        // The analytics manager is fetched again on every get(), so how long it lives follows the
        // provider's binding, not this factory.
        return newInstance(analyticsEventsManagerProvider.get());
    }

    public static GalleryContentController_Factory create(Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider) {
        return new GalleryContentController_Factory(analyticsEventsManagerProvider);
    }

    public static GalleryContentController newInstance(GalleryAnalyticsEventsManager analyticsEventsManager) {
        return new GalleryContentController(analyticsEventsManager);
    }
}
