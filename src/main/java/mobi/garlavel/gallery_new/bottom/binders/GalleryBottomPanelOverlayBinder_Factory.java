/*
 * Builds GalleryBottomPanelOverlayBinder, which takes no dependencies, so the factory keeps no
 * fields and create() returns a single shared factory.
 */
package mobi.garlavel.gallery_new.bottom.binders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GalleryBottomPanelOverlayBinder_Factory implements Factory<GalleryBottomPanelOverlayBinder> {
  @Override
  public GalleryBottomPanelOverlayBinder get() {
    // Even though the factory is shared, each get() creates a new GalleryBottomPanelOverlayBinder.
    return newInstance();
  }

  public static GalleryBottomPanelOverlayBinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GalleryBottomPanelOverlayBinder newInstance() {
    return new GalleryBottomPanelOverlayBinder();
  }

  /**
   * JVM class initialisation makes INSTANCE be built once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final GalleryBottomPanelOverlayBinder_Factory INSTANCE = new GalleryBottomPanelOverlayBinder_Factory();
  }
}
