/*
 * Creates GalleryContentProvider instances through its no-argument constructor. The factory holds
 * no state, so create() returns one shared factory, while each get() still builds a new provider.
 */
package mobi.garlavel.gallery.content;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GalleryContentProvider_Factory implements Factory<GalleryContentProvider> {
  @Override
  public GalleryContentProvider get() {
    return newInstance();
  }

  public static GalleryContentProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GalleryContentProvider newInstance() {
    return new GalleryContentProvider();
  }

  private static final class InstanceHolder {
    private static final GalleryContentProvider_Factory INSTANCE = new GalleryContentProvider_Factory();
  }
}
