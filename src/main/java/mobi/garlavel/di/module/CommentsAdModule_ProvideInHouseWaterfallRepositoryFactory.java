/*
 * Builds an InHouseWaterfallRepository from an InHouseNativeCommentsWaterfallStringProvider and
 * leaves all construction to CommentsAdModule. The factory holds only the module and one provider,
 * and adds a non-null check on the result.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.in_house_mediation.waterfall.InHouseWaterfallRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mobi.garlavel.ads.in_house_mediation.waterfall.impl.InHouseNativeCommentsWaterfallStringProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentsAdModule_ProvideInHouseWaterfallRepositoryFactory implements Factory<InHouseWaterfallRepository> {
  private final CommentsAdModule module;

  // This provider is called once per get() and never in the constructor.
  private final Provider<InHouseNativeCommentsWaterfallStringProvider> waterfallStringProviderProvider;

  public CommentsAdModule_ProvideInHouseWaterfallRepositoryFactory(CommentsAdModule module, Provider<InHouseNativeCommentsWaterfallStringProvider> waterfallStringProviderProvider) {
    this.module = module;
    this.waterfallStringProviderProvider = waterfallStringProviderProvider;
  }

  @Override
  public InHouseWaterfallRepository get() {
    // Each get() fetches the string provider and then asks the module for a repository. Repeated
    // calls may therefore yield distinct repositories unless the module returns a shared one.
    return provideInHouseWaterfallRepository(module, waterfallStringProviderProvider.get());
  }

  public static CommentsAdModule_ProvideInHouseWaterfallRepositoryFactory create(CommentsAdModule module, Provider<InHouseNativeCommentsWaterfallStringProvider> waterfallStringProviderProvider) {
    return new CommentsAdModule_ProvideInHouseWaterfallRepositoryFactory(module, waterfallStringProviderProvider);
  }

  // Throws NullPointerException when the module yields null.
  public static InHouseWaterfallRepository provideInHouseWaterfallRepository(CommentsAdModule instance, InHouseNativeCommentsWaterfallStringProvider waterfallStringProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideInHouseWaterfallRepository(waterfallStringProvider));
  }
}
