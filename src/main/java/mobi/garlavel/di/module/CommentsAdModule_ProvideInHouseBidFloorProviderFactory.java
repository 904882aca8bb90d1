/*
 * Exposes a value under the broader InHouseBidFloorProvider type by passing an
 * InHouseNativeCommentsBidFloorProvider through CommentsAdModule.provideInHouseBidFloorProvider.
 * Code that asks for the general type gets whatever the module builds from that more specific
 * provider.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.in_house_mediation.InHouseBidFloorProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mobi.garlavel.ads.in_house_mediation.native_ad.InHouseNativeCommentsBidFloorProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentsAdModule_ProvideInHouseBidFloorProviderFactory implements Factory<InHouseBidFloorProvider> {
  private final CommentsAdModule module;

  // Resolved on every get() with no laziness, so this dependency is obtained before the module
  // method runs.
  private final Provider<InHouseNativeCommentsBidFloorProvider> bidFloorProviderProvider;

  public CommentsAdModule_ProvideInHouseBidFloorProviderFactory(CommentsAdModule module, Provider<InHouseNativeCommentsBidFloorProvider> bidFloorProviderProvider) {
    this.module = module;
    this.bidFloorProviderProvider = bidFloorProviderProvider;
  }

  @Override
  public InHouseBidFloorProvider get() {
    return provideInHouseBidFloorProvider(module, bidFloorProviderProvider.get());
  }

  public static CommentsAdModule_ProvideInHouseBidFloorProviderFactory create(CommentsAdModule module, Provider<InHouseNativeCommentsBidFloorProvider> bidFloorProviderProvider) {
    return new CommentsAdModule_ProvideInHouseBidFloorProviderFactory(module, bidFloorProviderProvider);
  }

  // A null module result raises NullPointerException here instead of being injected.
  public static InHouseBidFloorProvider provideInHouseBidFloorProvider(CommentsAdModule instance, InHouseNativeCommentsBidFloorProvider bidFloorProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideInHouseBidFloorProvider(bidFloorProvider));
  }
}
