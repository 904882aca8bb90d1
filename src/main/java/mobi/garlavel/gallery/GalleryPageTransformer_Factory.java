/*
 * Supplies GalleryPageTransformer objects that need no dependencies. Each get call constructs a
 * new transformer, while create always returns the same factory object.
 */
package mobi.garlavel.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GalleryPageTransformer_Factory implements Factory<GalleryPageTransformer> {
  @Override
  public GalleryPageTransformer get() {
    return newInstance();
  }

  public static GalleryPageTransformer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GalleryPageTransformer newInstance() {
    return new GalleryPageTransformer();
  }

  /**
   * Holds that shared factory, which is created the first time INSTANCE is read.
   */
  private static final class InstanceHolder {
    private static final GalleryPageTransformer_Factory INSTANCE = new GalleryPageTransformer_Factory();
  }
}
