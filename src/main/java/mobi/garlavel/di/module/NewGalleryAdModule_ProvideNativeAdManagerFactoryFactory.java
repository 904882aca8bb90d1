/*
 * Supplies the NativeAdManagerFactory by handing NewGalleryAdModule.provideNativeAdManagerFactory
 * a Lazy DefaultNativeAdManagerFactory. The default factory is constructed only if something calls
 * get on that handle.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.native_ad.DefaultNativeAdManagerFactory;
import co.milavia.bricks.ads.native_ad.NativeAdManagerFactory;
import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class NewGalleryAdModule_ProvideNativeAdManagerFactoryFactory implements Factory<NativeAdManagerFactory> {
  private final NewGalleryAdModule module;

  private final Provider<DefaultNativeAdManagerFactory> defaultFactoryProvider;

  public NewGalleryAdModule_ProvideNativeAdManagerFactoryFactory(NewGalleryAdModule module,
      Provider<DefaultNativeAdManagerFactory> defaultFactoryProvider) {
    this.module = module;
    this.defaultFactoryProvider = defaultFactoryProvider;
  }

  @Override
  public NativeAdManagerFactory get() {
    // A new Lazy is made on every get(), so DoubleCheck caching applies per call. The default
    // factory is built at most once for each NativeAdManagerFactory returned here.
    return provideNativeAdManagerFactory(module, DoubleCheck.lazy(defaultFactoryProvider));
  }

  public static NewGalleryAdModule_ProvideNativeAdManagerFactoryFactory create(
      NewGalleryAdModule module, Provider<DefaultNativeAdManagerFactory> defaultFactoryProvider) {
    return new NewGalleryAdModule_ProvideNativeAdManagerFactoryFactory(module, defaultFactoryProvider);
  }

  public static NativeAdManagerFactory provideNativeAdManagerFactory(NewGalleryAdModule instance,
      Lazy<DefaultNativeAdManagerFactory> defaultFactory) {
    // A null return from the module raises NullPointerException instead of reaching injection
    // sites.
    return Preconditions.checkNotNullFromProvides(instance.provideNativeAdManagerFactory(defaultFactory));
  }
}
