/*
 * Builds ExploreMenuCriterion instances for dependency injection from two providers, a features
 * helper and an explore criterion. get() asks both providers afresh on each call and passes their
 * results to the constructor, so the factory holds no instance of its own.
 */
package mobi.garlavel.main.menu.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.explore2.criterion.ExploreTwoCriterion;

@DaggerGenerated
public final class ExploreMenuCriterion_Factory implements Factory<ExploreMenuCriterion> {
  private final Provider<GarlaVelAppFeaturesHelper> helperProvider;

  private final Provider<ExploreTwoCriterion> criterionProvider;

  public ExploreMenuCriterion_Factory(Provider<GarlaVelAppFeaturesHelper> helperProvider,
      Provider<ExploreTwoCriterion> criterionProvider) {
    this.helperProvider = helperProvider;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public ExploreMenuCriterion get() {
    // Each call yields a new ExploreMenuCriterion; any reuse of the helper or criterion depends on
    // what their providers return.
    return newInstance(helperProvider.get(), criterionProvider.get());
  }

  public static ExploreMenuCriterion_Factory create(
      Provider<GarlaVelAppFeaturesHelper> helperProvider,
      Provider<ExploreTwoCriterion> criterionProvider) {
    return new ExploreMenuCriterion_Factory(helperProvider, criterionProvider);
  }

  public static ExploreMenuCriterion newInstance(GarlaVelAppFeaturesHelper helper,
      ExploreTwoCriterion criterion) {
    return new ExploreMenuCriterion(helper, criterion);
  }
}
