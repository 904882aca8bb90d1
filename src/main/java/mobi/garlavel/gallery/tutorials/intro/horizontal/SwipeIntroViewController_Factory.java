/*
 * Supplies SwipeIntroViewController objects to Dagger from providers of a GalleryViewProvider, an
 * IntroManager and an InnerAnalytic. newInstance goes through the controller's public injected
 * constructor, which takes the events tracker out of InnerAnalytic itself. The constructor and
 * create only store the providers. get resolves all three once per call and builds a new
 * controller, so every get yields a separate controller with its own callbacks, flags and intro
 * view.
 */
package mobi.garlavel.gallery.tutorials.intro.horizontal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.gallery.GalleryViewProvider;
import mobi.garlavel.gallery.tutorials.intro.IntroManager;

@DaggerGenerated
public final class SwipeIntroViewController_Factory implements Factory<SwipeIntroViewController> {
  private final Provider<GalleryViewProvider> galleryViewProvider;

  private final Provider<IntroManager> introManagerProvider;

  private final Provider<InnerAnalytic> innerAnalyticProvider;

  public SwipeIntroViewController_Factory(Provider<GalleryViewProvider> galleryViewProvider,
      Provider<IntroManager> introManagerProvider,
      Provider<InnerAnalytic> innerAnalyticProvider) {
    this.galleryViewProvider = galleryViewProvider;
    this.introManagerProvider = introManagerProvider;
    this.innerAnalyticProvider = innerAnalyticProvider;
  }

  @Override
  public SwipeIntroViewController get() {
    return newInstance(galleryViewProvider.get(), introManagerProvider.get(), innerAnalyticProvider.get());
  }

  public static SwipeIntroViewController_Factory create(
      Provider<GalleryViewProvider> galleryViewProvider,
      Provider<IntroManager> introManagerProvider,
      Provider<InnerAnalytic> innerAnalyticProvider) {
    return new SwipeIntroViewController_Factory(galleryViewProvider, introManagerProvider, innerAnalyticProvider);
  }

  public static SwipeIntroViewController newInstance(GalleryViewProvider galleryViewProvider,
      IntroManager introManager, InnerAnalytic innerAnalytic) {
    return new SwipeIntroViewController(galleryViewProvider, introManager, innerAnalytic);
  }
}
