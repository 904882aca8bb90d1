/*
 * Produces GalleryItemsProvider instances that need no dependencies, from one stateless factory
 * that create() shares.
 */
package mobi.garlavel.gallery.content;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GalleryItemsProvider_Factory implements Factory<GalleryItemsProvider> {
  @Override
  public GalleryItemsProvider get() {
    // Each call constructs a fresh GalleryItemsProvider; only the factory itself is shared.
    return newInstance();
  }

  public static GalleryItemsProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GalleryItemsProvider newInstance() {
    return new GalleryItemsProvider();
  }

  private static final class InstanceHolder {
    private static final GalleryItemsProvider_Factory INSTANCE = new GalleryItemsProvider_Factory();
  }
}
