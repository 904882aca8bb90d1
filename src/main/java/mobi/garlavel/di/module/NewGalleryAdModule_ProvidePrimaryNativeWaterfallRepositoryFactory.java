/*
 * Supplies an InHouseWaterfallRepository by resolving a DoubleNativePrimaryWaterfallProvider and
 * passing it to the module's providePrimaryNativeWaterfallRepository method. It is resolved
 * eagerly on every get(), and a null result is rejected.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.in_house_mediation.waterfall.InHouseWaterfallRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.ads.in_house_mediation.waterfall.impl.DoubleNativePrimaryWaterfallProvider;

@DaggerGenerated
public final class NewGalleryAdModule_ProvidePrimaryNativeWaterfallRepositoryFactory implements Factory<InHouseWaterfallRepository> {
  private final NewGalleryAdModule module;

  /**
   * The single dependency. It is resolved anew through this Provider on each get(), and this
   * factory keeps no cache.
   */
  private final Provider<DoubleNativePrimaryWaterfallProvider> primaryWaterfallProvider;

  public NewGalleryAdModule_ProvidePrimaryNativeWaterfallRepositoryFactory(
      NewGalleryAdModule module,
      Provider<DoubleNativePrimaryWaterfallProvider> primaryWaterfallProvider) {
    this.module = module;
    this.primaryWaterfallProvider = primaryWaterfallProvider;
  }

  /**
   * A failure in the provider propagates out of get() before the module is called.
   */
  @Override
  public InHouseWaterfallRepository get() {
    return providePrimaryNativeWaterfallRepository(module, primaryWaterfallProvider.get());
  }

  public static NewGalleryAdModule_ProvidePrimaryNativeWaterfallRepositoryFactory create(
      NewGalleryAdModule module,
      Provider<DoubleNativePrimaryWaterfallProvider> primaryWaterfallProvider) {
    return new NewGalleryAdModule_ProvidePrimaryNativeWaterfallRepositoryFactory(module, primaryWaterfallProvider);
  }

  public static InHouseWaterfallRepository providePrimaryNativeWaterfallRepository(
      NewGalleryAdModule instance,
      DoubleNativePrimaryWaterfallProvider primaryWaterfallProvider) {
    // Throws NullPointerException if the module returns null, so callers always receive a
    // repository or an exception.
    return Preconditions.checkNotNullFromProvides(instance.providePrimaryNativeWaterfallRepository(primaryWaterfallProvider));
  }
}
