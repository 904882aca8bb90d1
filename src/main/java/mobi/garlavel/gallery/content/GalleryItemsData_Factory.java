/*
 * Builds GalleryItemsData through its no-argument constructor, with a new object on each get().
 */
package mobi.garlavel.gallery.content;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GalleryItemsData_Factory implements Factory<GalleryItemsData> {
  @Override
  public GalleryItemsData get() {
    return newInstance();
  }

  public static GalleryItemsData_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GalleryItemsData newInstance() {
    return new GalleryItemsData();
  }

  /**
   * The JVM initializes this nested class once, on the first create() call, so the single factory
   * is made lazily and every create() returns it.
   */
  private static final class InstanceHolder {
    private static final GalleryItemsData_Factory INSTANCE = new GalleryItemsData_Factory();
  }
}
