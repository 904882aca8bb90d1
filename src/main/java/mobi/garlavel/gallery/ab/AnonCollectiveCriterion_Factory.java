/*
 * Builds AnonCollectiveCriterion objects for Dagger from three providers: the
 * featured-collective-tabs criterion, the new-section-names criterion and the app experiments
 * helper. The constructor only stores the providers and fetches nothing; get() asks each provider
 * once per call and hands the results to newInstance. FeaturedCollectiveTabsInMenuCriterion itself
 * takes a NewSectionNamesCriterion, so one get() can reach the new-section-names provider twice,
 * once directly and once through the other criterion's provider. Whether both criteria then see
 * one object depends on how those providers are scoped.
 */
package mobi.garlavel.gallery.ab;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
public final class AnonCollectiveCriterion_Factory implements Factory<AnonCollectiveCriterion> {
  private final Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsCriterionProvider;

  private final Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public AnonCollectiveCriterion_Factory(
      Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsCriterionProvider,
      Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.featuredCollectiveTabsCriterionProvider = featuredCollectiveTabsCriterionProvider;
    this.newSectionNamesCriterionProvider = newSectionNamesCriterionProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public AnonCollectiveCriterion get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order,
    // and each call returns a new criterion.
    return newInstance(featuredCollectiveTabsCriterionProvider.get(), newSectionNamesCriterionProvider.get(), experimentsHelperProvider.get());
  }

  public static AnonCollectiveCriterion_Factory create(
      Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsCriterionProvider,
      Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new AnonCollectiveCriterion_Factory(featuredCollectiveTabsCriterionProvider, newSectionNamesCriterionProvider, experimentsHelperProvider);
  }

  public static AnonCollectiveCriterion newInstance(
      FeaturedCollectiveTabsInMenuCriterion featuredCollectiveTabsCriterion,
      NewSectionNamesCriterion newSectionNamesCriterion, GarlaVelAppExperimentsHelper experimentsHelper) {
    return new AnonCollectiveCriterion(featuredCollectiveTabsCriterion, newSectionNamesCriterion, experimentsHelper);
  }
}
