/*
 * Supplies new GalleryPositionLimitsMapper instances. The mapper has no dependencies, so every
 * create() call returns one shared factory, held lazily in InstanceHolder.
 */
package mobi.garlavel.gallery.state.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GalleryPositionLimitsMapper_Factory implements Factory<GalleryPositionLimitsMapper> {
  @Override
  public GalleryPositionLimitsMapper get() {
    return newInstance();
  }

  // Returns the same factory object on every call, while get() on that factory still constructs a
  // new mapper each time.
  public static GalleryPositionLimitsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GalleryPositionLimitsMapper newInstance() {
    return new GalleryPositionLimitsMapper();
  }

  private static final class InstanceHolder {
    private static final GalleryPositionLimitsMapper_Factory INSTANCE = new GalleryPositionLimitsMapper_Factory();
  }
}
