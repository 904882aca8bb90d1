/*
 * Supplies NativeBidsStorage by passing an existing NativeBidsStorage through
 * CommentsAdModule.provideNativeAdHeaderBiddingStorage.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.headerbidding.storage.NativeBidsStorage;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentsAdModule_ProvideNativeAdHeaderBiddingStorageFactory implements Factory<NativeBidsStorage> {
  private final CommentsAdModule module;

  // Input and output have the same type, and the module decides whether it returns the given
  // storage or a different one.
  private final Provider<NativeBidsStorage> bidsStorageProvider;

  public CommentsAdModule_ProvideNativeAdHeaderBiddingStorageFactory(CommentsAdModule module, Provider<NativeBidsStorage> bidsStorageProvider) {
    this.module = module;
    this.bidsStorageProvider = bidsStorageProvider;
  }

  @Override
  public NativeBidsStorage get() {
    // The storage is fetched on each get() and handed to the module at once, without a Lazy.
    return provideNativeAdHeaderBiddingStorage(module, bidsStorageProvider.get());
  }

  public static CommentsAdModule_ProvideNativeAdHeaderBiddingStorageFactory create(CommentsAdModule module, Provider<NativeBidsStorage> bidsStorageProvider) {
    return new CommentsAdModule_ProvideNativeAdHeaderBiddingStorageFactory(module, bidsStorageProvider);
  }

  // Throws NullPointerException when the module returns null.
  public static NativeBidsStorage provideNativeAdHeaderBiddingStorage(CommentsAdModule instance, NativeBidsStorage bidsStorage) {
    return Preconditions.checkNotNullFromProvides(instance.provideNativeAdHeaderBiddingStorage(bidsStorage));
  }
}
