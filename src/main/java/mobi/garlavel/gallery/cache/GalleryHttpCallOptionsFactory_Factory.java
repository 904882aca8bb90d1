/*
 * Supplies GalleryHttpCallOptionsFactory objects without dependencies. create returns one shared
 * factory held in a lazily loaded holder class, while get and newInstance construct a new options
 * factory on each call.
 */
package mobi.garlavel.gallery.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalleryHttpCallOptionsFactory_Factory implements Factory<GalleryHttpCallOptionsFactory> {
  @Override
  public GalleryHttpCallOptionsFactory get() {
    // No caching, so each get returns a distinct object.
    return newInstance();
  }

  public static GalleryHttpCallOptionsFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GalleryHttpCallOptionsFactory newInstance() {
    return new GalleryHttpCallOptionsFactory();
  }

  private static final class InstanceHolder {
    private static final GalleryHttpCallOptionsFactory_Factory INSTANCE = new GalleryHttpCallOptionsFactory_Factory();
  }
}
