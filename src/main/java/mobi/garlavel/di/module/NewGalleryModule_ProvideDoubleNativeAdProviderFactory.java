/*
 * Provides DoubleNativeAdHolderProvider straight from
 * NewGalleryModule.provideDoubleNativeAdProvider, which takes no dependencies. get() and the
 * static method both just call the module and reject a null result.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobi.garlavel.gallery_new.ux.DoubleNativeAdHolderProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewGalleryModule_ProvideDoubleNativeAdProviderFactory implements Factory<DoubleNativeAdHolderProvider> {
  private final NewGalleryModule module;

  public NewGalleryModule_ProvideDoubleNativeAdProviderFactory(NewGalleryModule module) {
    this.module = module;
  }

  @Override
  public DoubleNativeAdHolderProvider get() {
    return provideDoubleNativeAdProvider(module);
  }

  public static NewGalleryModule_ProvideDoubleNativeAdProviderFactory create(NewGalleryModule module) {
    return new NewGalleryModule_ProvideDoubleNativeAdProviderFactory(module);
  }

  public static DoubleNativeAdHolderProvider provideDoubleNativeAdProvider(NewGalleryModule instance) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDoubleNativeAdProvider());
  }
}
