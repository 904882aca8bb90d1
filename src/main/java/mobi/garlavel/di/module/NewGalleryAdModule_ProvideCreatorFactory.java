/*
 * Supplies the NativeAdModelCreator for GalleryAdapterItem by calling
 * NewGalleryAdModule.provideCreator, which takes no dependencies; get() delegates to the static
 * provideCreator.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mobi.garlavel.comments.nativeads.creators.NativeAdModelCreator;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;

@DaggerGenerated
public final class NewGalleryAdModule_ProvideCreatorFactory implements Factory<NativeAdModelCreator<GalleryAdapterItem>> {
  private final NewGalleryAdModule module;

  public NewGalleryAdModule_ProvideCreatorFactory(NewGalleryAdModule module) {
    this.module = module;
  }

  @Override
  public NativeAdModelCreator<GalleryAdapterItem> get() {
    return provideCreator(module);
  }

  public static NewGalleryAdModule_ProvideCreatorFactory create(NewGalleryAdModule module) {
    return new NewGalleryAdModule_ProvideCreatorFactory(module);
  }

  public static NativeAdModelCreator<GalleryAdapterItem> provideCreator(
      NewGalleryAdModule instance) {
    // Nothing is cached here: every get() asks the module again. A null return becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCreator());
  }
}
