/*
 * Produces the InHouseWaterfallRepository for the secondary native slot. On each get() it resolves
 * a DoubleNativeSecondaryWaterfallProvider and passes it to
 * NewGalleryAdModule.provideSecondaryNativeWaterfallRepository, then rejects a null result.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.in_house_mediation.waterfall.InHouseWaterfallRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.ads.in_house_mediation.waterfall.impl.DoubleNativeSecondaryWaterfallProvider;

/**
 * A Dagger Factory with a single dependency. The header-bidding controller provider receives this
 * repository type only through a Lazy.
 */
@DaggerGenerated
public final class NewGalleryAdModule_ProvideSecondaryNativeWaterfallRepositoryFactory implements Factory<InHouseWaterfallRepository> {
  private final NewGalleryAdModule module;

  private final Provider<DoubleNativeSecondaryWaterfallProvider> secondaryWaterfallProvider;

  public NewGalleryAdModule_ProvideSecondaryNativeWaterfallRepositoryFactory(
      NewGalleryAdModule module,
      Provider<DoubleNativeSecondaryWaterfallProvider> secondaryWaterfallProvider) {
    this.module = module;
    this.secondaryWaterfallProvider = secondaryWaterfallProvider;
  }

  @Override
  public InHouseWaterfallRepository get() {
    // Resolves the secondary waterfall provider on every call. Nothing is cached here.
    return provideSecondaryNativeWaterfallRepository(module, secondaryWaterfallProvider.get());
  }

  public static NewGalleryAdModule_ProvideSecondaryNativeWaterfallRepositoryFactory create(
      NewGalleryAdModule module,
      Provider<DoubleNativeSecondaryWaterfallProvider> secondaryWaterfallProvider) {
    return new NewGalleryAdModule_ProvideSecondaryNativeWaterfallRepositoryFactory(module, secondaryWaterfallProvider);
  }

  public static InHouseWaterfallRepository provideSecondaryNativeWaterfallRepository(
      NewGalleryAdModule module,
      DoubleNativeSecondaryWaterfallProvider secondaryWaterfallProvider) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideSecondaryNativeWaterfallRepository(secondaryWaterfallProvider));
  }
}
