/*
 * Supplies NativeAdGalleryModelCreator objects for Dagger. The creator has no dependencies, so
 * create returns a single shared factory, and get or newInstance build a new creator each time.
 */
package mobi.garlavel.comments.nativeads.creators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class NativeAdGalleryModelCreator_Factory implements Factory<NativeAdGalleryModelCreator> {
  @Override
  public NativeAdGalleryModelCreator get() {
    return newInstance();
  }

  public static NativeAdGalleryModelCreator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NativeAdGalleryModelCreator newInstance() {
    return new NativeAdGalleryModelCreator();
  }

  /**
   * Created once, when create first loads this holder.
   */
  private static final class InstanceHolder {
    private static final NativeAdGalleryModelCreator_Factory INSTANCE = new NativeAdGalleryModelCreator_Factory();
  }
}
