/*
 * Builds PostBidManager instances for Dagger from two providers: one for the experiments helper
 * and one for the extended waterfall criterion. The constructor or create() only stores the
 * providers. get() then resolves both and passes them to newInstance(), the single place that
 * calls the PostBidManager constructor.
 */
package mobi.garlavel.ads.headerbidding.postbid;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.criterions.ExtendedWaterfallCriterion;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
public final class PostBidManager_Factory implements Factory<PostBidManager> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<ExtendedWaterfallCriterion> extendedWaterfallCriterionProvider;

  public PostBidManager_Factory(Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<ExtendedWaterfallCriterion> extendedWaterfallCriterionProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.extendedWaterfallCriterionProvider = extendedWaterfallCriterionProvider;
  }

  @Override
  public PostBidManager get() {
    // Resolves the experiments helper before the criterion. Every call asks both providers again,
    // so whether instances are shared depends on the providers passed in.
    return newInstance(experimentsHelperProvider.get(), extendedWaterfallCriterionProvider.get());
  }

  public static PostBidManager_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<ExtendedWaterfallCriterion> extendedWaterfallCriterionProvider) {
    return new PostBidManager_Factory(experimentsHelperProvider, extendedWaterfallCriterionProvider);
  }

  public static PostBidManager newInstance(GarlaVelAppExperimentsHelper experimentsHelper,
      ExtendedWaterfallCriterion extendedWaterfallCriterion) {
    return new PostBidManager(experimentsHelper, extendedWaterfallCriterion);
  }
}
