/*
 * Supplies MenuBadgeCriterion instances assembled from three other criterion objects and the app
 * experiments helper. The four providers are stored once at construction; get() resolves them and
 * hands the results to newInstance, which calls the MenuBadgeCriterion constructor. Nothing is
 * cached here, so repeated get() calls produce separate criterion objects.
 */
package mobi.garlavel.main.toolbar.ab.badge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion;
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion;
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion;

@DaggerGenerated
public final class MenuBadgeCriterion_Factory implements Factory<MenuBadgeCriterion> {
  private final Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsCriterionProvider;

  private final Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider;

  private final Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public MenuBadgeCriterion_Factory(
      Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsCriterionProvider,
      Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.featuredCollectiveTabsCriterionProvider = featuredCollectiveTabsCriterionProvider;
    this.newSectionNamesCriterionProvider = newSectionNamesCriterionProvider;
    this.recommendedFeedCriterionProvider = recommendedFeedCriterionProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public MenuBadgeCriterion get() {
    // Providers are resolved left to right in argument order: featured tabs, section names,
    // recommended feed, then experiments helper. A provider that throws stops construction before
    // the later ones are asked.
    return newInstance(featuredCollectiveTabsCriterionProvider.get(), newSectionNamesCriterionProvider.get(), recommendedFeedCriterionProvider.get(), experimentsHelperProvider.get());
  }

  /**
   * Static counterpart of the constructor. It adds no checks, so a null provider is stored as
   * given and only fails when get() dereferences it.
   */
  public static MenuBadgeCriterion_Factory create(
      Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsCriterionProvider,
      Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new MenuBadgeCriterion_Factory(featuredCollectiveTabsCriterionProvider, newSectionNamesCriterionProvider, recommendedFeedCriterionProvider, experimentsHelperProvider);
  }

  /**
   * Static entry point for callers that already hold all four dependencies, bypassing the
   * providers entirely; the argument order must match the MenuBadgeCriterion constructor.
   */
  public static MenuBadgeCriterion newInstance(
      FeaturedCollectiveTabsInMenuCriterion featuredCollectiveTabsCriterion,
      NewSectionNamesCriterion newSectionNamesCriterion,
      RecommendedFeedCriterion recommendedFeedCriterion,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new MenuBadgeCriterion(featuredCollectiveTabsCriterion, newSectionNamesCriterion, recommendedFeedCriterion, experimentsHelper);
  }
}
