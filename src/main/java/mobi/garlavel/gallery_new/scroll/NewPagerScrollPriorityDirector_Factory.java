/*
 * Builds NewPagerScrollPriorityDirector from a NewGalleryContentLoadDispatcher and a
 * GalleryContentData, each reached through its own provider. The constructor stores both
 * providers. get() reads the dispatcher first and the content data second, and newInstance passes
 * them to the director's constructor in that order. create offers a static path to the same
 * constructor.
 */
package mobi.garlavel.gallery_new.scroll;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.content.GalleryContentData;
import mobi.garlavel.gallery_new.NewGalleryContentLoadDispatcher;

@DaggerGenerated
public final class NewPagerScrollPriorityDirector_Factory implements Factory<NewPagerScrollPriorityDirector> {
  private final Provider<NewGalleryContentLoadDispatcher> dispatcherProvider;

  private final Provider<GalleryContentData> contentDataProvider;

  public NewPagerScrollPriorityDirector_Factory(
      Provider<NewGalleryContentLoadDispatcher> dispatcherProvider,
      Provider<GalleryContentData> contentDataProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.contentDataProvider = contentDataProvider;
  }

  @Override
  public NewPagerScrollPriorityDirector get() {
    // Both providers are queried on every call, so a new director is created each time.
    return newInstance(dispatcherProvider.get(), contentDataProvider.get());
  }

  public static NewPagerScrollPriorityDirector_Factory create(
      Provider<NewGalleryContentLoadDispatcher> dispatcherProvider,
      Provider<GalleryContentData> contentDataProvider) {
    return new NewPagerScrollPriorityDirector_Factory(dispatcherProvider, contentDataProvider);
  }

  /**
   * Callers that already hold both objects can use this directly. The parameter order must stay in
   * step with the director's constructor.
   */
  public static NewPagerScrollPriorityDirector newInstance(
      NewGalleryContentLoadDispatcher dispatcher, GalleryContentData contentData) {
    return new NewPagerScrollPriorityDirector(dispatcher, contentData);
  }
}
