/*
 * Dagger Factory for NewGalleryPagerLimiter. It pulls the fragment and the content data from their
 * providers on each get() and passes them to the constructor in that order.
 */
package mobi.garlavel.gallery_new;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.content.GalleryContentData;

@DaggerGenerated
public final class NewGalleryPagerLimiter_Factory implements Factory<NewGalleryPagerLimiter> {
  private final Provider<NewGalleryFragment> fragmentProvider;

  private final Provider<GalleryContentData> contentDataProvider;

  public NewGalleryPagerLimiter_Factory(
      Provider<NewGalleryFragment> fragmentProvider,
      Provider<GalleryContentData> contentDataProvider) {  
    this.fragmentProvider = fragmentProvider;
    this.contentDataProvider = contentDataProvider;
  }

  @Override
  public NewGalleryPagerLimiter get() {  
    // Each call builds a new limiter; any sharing of one instance depends on how this factory is
    // wired elsewhere.
    return newInstance(fragmentProvider.get(), contentDataProvider.get());
  }

  public static NewGalleryPagerLimiter_Factory create(
      Provider<NewGalleryFragment> fragmentProvider,
      Provider<GalleryContentData> contentDataProvider) {  
    return new NewGalleryPagerLimiter_Factory(fragmentProvider, contentDataProvider);
  }

  /**
   * Lets callers build the limiter from ready objects, without providers.
   */
  public static NewGalleryPagerLimiter newInstance(NewGalleryFragment fragment, GalleryContentData contentData) {
    return new NewGalleryPagerLimiter(fragment, contentData);
  }
}
