/*
 * Supplies the InHouseWaterfallRepository by forwarding to
 * NewGalleryAdModule.provideInHouseWaterfallRepository. The VerticalFeedCriterion is resolved on
 * every get(). The two waterfall string providers, one for the vertical feed and one general, are
 * passed as Lazy handles, so only a provider whose handle is actually read gets constructed. The
 * module's result is checked for null before it is returned.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.in_house_mediation.waterfall.InHouseWaterfallRepository;
import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mobi.garlavel.ads.in_house_mediation.waterfall.impl.InHouseNativeWaterfallStringProvider;
import mobi.garlavel.ads.in_house_mediation.waterfall.impl.InHouseNativeWaterfallVerticalFeedStringProvider;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;

@DaggerGenerated
public final class NewGalleryAdModule_ProvideInHouseWaterfallRepositoryFactory implements Factory<InHouseWaterfallRepository> {
  private final NewGalleryAdModule module;

  /**
   * The only input resolved at once in get(); the other two providers are never called by this
   * factory directly.
   */
  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  private final Provider<InHouseNativeWaterfallVerticalFeedStringProvider> waterfallVerticalFeedStringProvider;

  private final Provider<InHouseNativeWaterfallStringProvider> waterfallStringProvider;

  public NewGalleryAdModule_ProvideInHouseWaterfallRepositoryFactory(NewGalleryAdModule module,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<InHouseNativeWaterfallVerticalFeedStringProvider> waterfallVerticalFeedStringProvider,
      Provider<InHouseNativeWaterfallStringProvider> waterfallStringProvider) {
    this.module = module;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
    this.waterfallVerticalFeedStringProvider = waterfallVerticalFeedStringProvider;
    this.waterfallStringProvider = waterfallStringProvider;
  }

  @Override
  public InHouseWaterfallRepository get() {
    // New Lazy wrappers are created on every call, so each handle calls its Provider at most once
    // for the repository built by this invocation. A later get() can obtain a different string
    // provider instance.
    return provideInHouseWaterfallRepository(module, verticalFeedCriterionProvider.get(), DoubleCheck.lazy(waterfallVerticalFeedStringProvider), DoubleCheck.lazy(waterfallStringProvider));
  }

  public static NewGalleryAdModule_ProvideInHouseWaterfallRepositoryFactory create(
      NewGalleryAdModule module, Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<InHouseNativeWaterfallVerticalFeedStringProvider> waterfallVerticalFeedStringProvider,
      Provider<InHouseNativeWaterfallStringProvider> waterfallStringProvider) {
    return new NewGalleryAdModule_ProvideInHouseWaterfallRepositoryFactory(module, verticalFeedCriterionProvider, waterfallVerticalFeedStringProvider, waterfallStringProvider);
  }

  public static InHouseWaterfallRepository provideInHouseWaterfallRepository(
      NewGalleryAdModule instance, VerticalFeedCriterion verticalFeedCriterion,
      Lazy<InHouseNativeWaterfallVerticalFeedStringProvider> waterfallVerticalFeedStringProvider,
      Lazy<InHouseNativeWaterfallStringProvider> waterfallStringProvider) {
    // Throws NullPointerException if the module returns null, so a null repository never reaches
    // an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideInHouseWaterfallRepository(verticalFeedCriterion, waterfallVerticalFeedStringProvider, waterfallStringProvider));
  }
}
