/*
 * Supplies a GalleryFactory from the shared CommonActivityModule.INSTANCE with no dependencies.
 * The factory holds no state, so create() hands out one shared instance.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobi.garlavel.gallery.GalleryFactory;

@DaggerGenerated
public final class CommonActivityModule_ProvideGalleryFactoryFactory implements Factory<GalleryFactory> {
  @Override
  public GalleryFactory get() {
    return provideGalleryFactory();
  }

  public static CommonActivityModule_ProvideGalleryFactoryFactory create() {
    // Every call returns the same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static GalleryFactory provideGalleryFactory() {
    return Preconditions.checkNotNullFromProvides(CommonActivityModule.INSTANCE.provideGalleryFactory());
  }

  /**
   * The holder class delays building the shared factory until create() first touches INSTANCE. JVM
   * class initialization makes that setup happen once and thread-safely.
   */
  private static final class InstanceHolder {
    private static final CommonActivityModule_ProvideGalleryFactoryFactory INSTANCE = new CommonActivityModule_ProvideGalleryFactoryFactory();
  }
}
