/*
 * Supplies GalleryItemStateController objects with no dependencies. get builds a new controller on
 * each call, and create returns one shared factory.
 */
package mobi.garlavel.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GalleryItemStateController_Factory implements Factory<GalleryItemStateController> {
  @Override
  public GalleryItemStateController get() {
    return newInstance();
  }

  public static GalleryItemStateController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GalleryItemStateController newInstance() {
    return new GalleryItemStateController();
  }

  /**
   * Created lazily on first use through Java class initialization, which also makes the one-time
   * creation thread safe.
   */
  private static final class InstanceHolder {
    private static final GalleryItemStateController_Factory INSTANCE = new GalleryItemStateController_Factory();
  }
}
