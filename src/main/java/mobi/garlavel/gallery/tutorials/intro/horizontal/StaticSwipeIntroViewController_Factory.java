/*
 * Supplies StaticSwipeIntroViewController objects to Dagger from providers of a
 * GalleryViewProvider, an IntroManager and an InnerEventsTracker. The factory for
 * SwipeIntroViewController receives InnerAnalytic and leaves the controller's constructor to pull
 * the tracker out of it. This one instead takes the tracker itself and hands it straight to the
 * constructor. The providers are only stored until get, which resolves all three once per call, in
 * constructor order, and builds a fresh controller through newInstance.
 */
package mobi.garlavel.gallery.tutorials.intro.horizontal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.GalleryViewProvider;
import mobi.garlavel.gallery.tutorials.intro.IntroManager;

@DaggerGenerated
public final class StaticSwipeIntroViewController_Factory implements Factory<StaticSwipeIntroViewController> {
  private final Provider<GalleryViewProvider> galleryViewProvider;

  private final Provider<IntroManager> introManagerProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  public StaticSwipeIntroViewController_Factory(Provider<GalleryViewProvider> galleryViewProvider,
      Provider<IntroManager> introManagerProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider) {
    this.galleryViewProvider = galleryViewProvider;
    this.introManagerProvider = introManagerProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
  }

  @Override
  public StaticSwipeIntroViewController get() {
    return newInstance(galleryViewProvider.get(), introManagerProvider.get(), innerEventsTrackerProvider.get());
  }

  public static StaticSwipeIntroViewController_Factory create(
      Provider<GalleryViewProvider> galleryViewProvider,
      Provider<IntroManager> introManagerProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider) {
    return new StaticSwipeIntroViewController_Factory(galleryViewProvider, introManagerProvider, innerEventsTrackerProvider);
  }

  public static StaticSwipeIntroViewController newInstance(GalleryViewProvider galleryViewProvider,
      IntroManager introManager, InnerEventsTracker innerEventsTracker) {
    return new StaticSwipeIntroViewController(galleryViewProvider, introManager, innerEventsTracker);
  }
}
