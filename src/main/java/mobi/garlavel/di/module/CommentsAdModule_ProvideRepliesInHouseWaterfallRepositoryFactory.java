/*
 * Supplies the replies InHouseWaterfallRepository by passing an
 * InHouseNativeCommentsWaterfallStringProvider to
 * CommentsAdModule.provideRepliesInHouseWaterfallRepository. The string provider is resolved
 * eagerly on each get(), and because the factory stores no result, the module is asked to build
 * again every time.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.in_house_mediation.waterfall.InHouseWaterfallRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.ads.in_house_mediation.waterfall.impl.InHouseNativeCommentsWaterfallStringProvider;

@DaggerGenerated
public final class CommentsAdModule_ProvideRepliesInHouseWaterfallRepositoryFactory implements Factory<InHouseWaterfallRepository> {
  private final CommentsAdModule module;

  private final Provider<InHouseNativeCommentsWaterfallStringProvider> stringProvider;

  public CommentsAdModule_ProvideRepliesInHouseWaterfallRepositoryFactory(CommentsAdModule module,
      Provider<InHouseNativeCommentsWaterfallStringProvider> stringProvider) {
    this.module = module;
    this.stringProvider = stringProvider;
  }

  @Override
  public InHouseWaterfallRepository get() {
    // If the string provider's get() throws, the module is never called.
    return provideRepliesInHouseWaterfallRepository(module, stringProvider.get());
  }

  public static CommentsAdModule_ProvideRepliesInHouseWaterfallRepositoryFactory create(
      CommentsAdModule module,
      Provider<InHouseNativeCommentsWaterfallStringProvider> stringProvider) {
    return new CommentsAdModule_ProvideRepliesInHouseWaterfallRepositoryFactory(module, stringProvider);
  }

  /**
   * Static form for callers that already hold the string provider; a null return from the module
   * throws NullPointerException.
   */
  public static InHouseWaterfallRepository provideRepliesInHouseWaterfallRepository(
      CommentsAdModule instance,
      InHouseNativeCommentsWaterfallStringProvider stringProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepliesInHouseWaterfallRepository(stringProvider));
  }
}
