/*
 * Supplies a NativeBidsStorage for the replies ad setup. It resolves a storage from the injected
 * provider and hands it to CommentsAdModule, whose method returns the object actually used. get()
 * forwards to the static provide method, which also serves callers that already hold a storage and
 * rejects a null result.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.headerbidding.storage.NativeBidsStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CommentsAdModule_ProvideRepliesNativeAdHeaderBiddingStorageFactory implements Factory<NativeBidsStorage> {
  /**
   * Module instance whose provideRepliesNativeAdHeaderBiddingStorage builds the result; it is
   * stored so that every get() can call it again.
   */
  private final CommentsAdModule module;

  private final Provider<NativeBidsStorage> storageProvider;

  public CommentsAdModule_ProvideRepliesNativeAdHeaderBiddingStorageFactory(
      CommentsAdModule module,
      Provider<NativeBidsStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public NativeBidsStorage get() {
    // A storage is requested from the provider on every call, and this factory caches nothing, so
    // whether calls share one storage depends on how that provider is bound.
    return provideRepliesNativeAdHeaderBiddingStorage(module, storageProvider.get());
  }

  public static CommentsAdModule_ProvideRepliesNativeAdHeaderBiddingStorageFactory create(
      CommentsAdModule module, Provider<NativeBidsStorage> storageProvider) {
    return new CommentsAdModule_ProvideRepliesNativeAdHeaderBiddingStorageFactory(module, storageProvider);
  }

  public static NativeBidsStorage provideRepliesNativeAdHeaderBiddingStorage(
      CommentsAdModule instance, NativeBidsStorage storage) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null storage.
    return Preconditions.checkNotNullFromProvides(instance.provideRepliesNativeAdHeaderBiddingStorage(storage));
  }
}
