/*
 * Builds TutorialViewParentProvider objects that wrap a GalleryViewProvider. get reads the stored
 * provider once per call and passes its result to newInstance.
 */
package mobi.garlavel.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TutorialViewParentProvider_Factory implements Factory<TutorialViewParentProvider> {
  /**
   * Read only in get, so the GalleryViewProvider is resolved on each call, not when the factory is
   * created.
   */
  private final Provider<GalleryViewProvider> providerProvider;

  public TutorialViewParentProvider_Factory(Provider<GalleryViewProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public TutorialViewParentProvider get() {
    return newInstance(providerProvider.get());
  }

  public static TutorialViewParentProvider_Factory create(
      Provider<GalleryViewProvider> providerProvider) {
    return new TutorialViewParentProvider_Factory(providerProvider);
  }

  public static TutorialViewParentProvider newInstance(GalleryViewProvider provider) {
    return new TutorialViewParentProvider(provider);
  }
}
