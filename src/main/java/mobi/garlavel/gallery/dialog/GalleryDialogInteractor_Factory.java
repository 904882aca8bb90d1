/*
 * Makes GalleryDialogInteractor instances, which need no dependencies. A single stateless factory
 * is shared through the nested holder class, while every get() returns a newly constructed
 * interactor.
 */
package mobi.garlavel.gallery.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GalleryDialogInteractor_Factory implements Factory<GalleryDialogInteractor> {
  @Override
  public GalleryDialogInteractor get() {
    return newInstance();
  }

  public static GalleryDialogInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GalleryDialogInteractor newInstance() {
    return new GalleryDialogInteractor();
  }

  private static final class InstanceHolder {
    private static final GalleryDialogInteractor_Factory INSTANCE = new GalleryDialogInteractor_Factory();
  }
}
