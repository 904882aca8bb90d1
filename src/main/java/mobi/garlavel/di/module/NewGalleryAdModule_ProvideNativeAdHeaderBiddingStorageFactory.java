/*
 * Supplies the NativeBidsStorage for header bidding. It passes an instance from
 * bidsStorageProvider through NewGalleryAdModule.provideNativeAdHeaderBiddingStorage and binds
 * whatever storage the module returns.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.headerbidding.storage.NativeBidsStorage;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class NewGalleryAdModule_ProvideNativeAdHeaderBiddingStorageFactory implements Factory<NativeBidsStorage> {
  private final NewGalleryAdModule module;

  private final Provider<NativeBidsStorage> bidsStorageProvider;

  public NewGalleryAdModule_ProvideNativeAdHeaderBiddingStorageFactory(NewGalleryAdModule module,
      Provider<NativeBidsStorage> bidsStorageProvider) {
    this.module = module;
    this.bidsStorageProvider = bidsStorageProvider;
  }

  @Override
  public NativeBidsStorage get() {
    // The input and the result have the same type, so the module method can return the given
    // storage or a different one. This factory relays whichever it gets, and calls
    // bidsStorageProvider anew on each get().
    return provideNativeAdHeaderBiddingStorage(module, bidsStorageProvider.get());
  }

  public static NewGalleryAdModule_ProvideNativeAdHeaderBiddingStorageFactory create(
      NewGalleryAdModule module, Provider<NativeBidsStorage> bidsStorageProvider) {
    return new NewGalleryAdModule_ProvideNativeAdHeaderBiddingStorageFactory(module, bidsStorageProvider);
  }

  public static NativeBidsStorage provideNativeAdHeaderBiddingStorage(NewGalleryAdModule instance,
      NativeBidsStorage bidsStorage) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNativeAdHeaderBiddingStorage(bidsStorage));
  }
}
