/*
 * Dagger Factory for NewGalleryTrackingValueProvider, whose only dependency is the gallery
 * fragment. get() fetches the fragment from its provider and hands it to newInstance, which calls
 * the constructor.
 */
package mobi.garlavel.gallery_new;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NewGalleryTrackingValueProvider_Factory implements Factory<NewGalleryTrackingValueProvider> {
  private final Provider<NewGalleryFragment> fragmentProvider;

  public NewGalleryTrackingValueProvider_Factory(
      Provider<NewGalleryFragment> fragmentProvider) {  
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NewGalleryTrackingValueProvider get() {  
    // A new provider object is built on each call.
    return newInstance(fragmentProvider.get());
  }

  public static NewGalleryTrackingValueProvider_Factory create(
      Provider<NewGalleryFragment> fragmentProvider) {  
    return new NewGalleryTrackingValueProvider_Factory(fragmentProvider);
  }

  /**
   * Static path for building the object from a fragment already in hand.
   */
  public static NewGalleryTrackingValueProvider newInstance(NewGalleryFragment fragment) {
    return new NewGalleryTrackingValueProvider(fragment);
  }
}
