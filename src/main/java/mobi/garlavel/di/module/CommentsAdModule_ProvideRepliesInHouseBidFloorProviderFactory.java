/*
 * Turns an InHouseNativeCommentsBidFloorProvider into the InHouseBidFloorProvider that
 * CommentsAdModule.provideRepliesInHouseBidFloorProvider returns. The single dependency is
 * resolved eagerly on each get(), and the module's return value passes through a not-null check.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.in_house_mediation.InHouseBidFloorProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.ads.in_house_mediation.native_ad.InHouseNativeCommentsBidFloorProvider;

@DaggerGenerated
public final class CommentsAdModule_ProvideRepliesInHouseBidFloorProviderFactory implements Factory<InHouseBidFloorProvider> {
  private final CommentsAdModule module;

  private final Provider<InHouseNativeCommentsBidFloorProvider> bidFloorProvider;

  public CommentsAdModule_ProvideRepliesInHouseBidFloorProviderFactory(CommentsAdModule module,
      Provider<InHouseNativeCommentsBidFloorProvider> bidFloorProvider) {
    this.module = module;
    this.bidFloorProvider = bidFloorProvider;
  }

  @Override
  public InHouseBidFloorProvider get() {
    // No caching here: a second get() resolves the bid floor provider and calls the module again.
    return provideRepliesInHouseBidFloorProvider(module, bidFloorProvider.get());
  }

  public static CommentsAdModule_ProvideRepliesInHouseBidFloorProviderFactory create(
      CommentsAdModule module,
      Provider<InHouseNativeCommentsBidFloorProvider> bidFloorProvider) {
    return new CommentsAdModule_ProvideRepliesInHouseBidFloorProviderFactory(module, bidFloorProvider);
  }

  public static InHouseBidFloorProvider provideRepliesInHouseBidFloorProvider(CommentsAdModule instance,
      InHouseNativeCommentsBidFloorProvider bidFloorProvider) {
    // Throws NullPointerException through checkNotNullFromProvides if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideRepliesInHouseBidFloorProvider(bidFloorProvider));
  }
}
