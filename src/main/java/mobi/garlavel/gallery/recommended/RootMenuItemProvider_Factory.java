/*
 * Creates a RootMenuItemProvider from a RecommendedFeedCriterion and an ExploreMainPageCriterion.
 * get() resolves both providers, feed criterion first, and passes them to the static newInstance,
 * which makes a new provider object on each call.
 */
package mobi.garlavel.gallery.recommended;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.search.explore.ExploreMainPageCriterion;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RootMenuItemProvider_Factory implements Factory<RootMenuItemProvider> {
  // Values may come from RecommendedFeedCriterion_Factory in the same package, which builds a new
  // criterion from the experiments helper on every get().
  private final Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider;

  private final Provider<ExploreMainPageCriterion> exploreMainPageCriterionProvider;

  public RootMenuItemProvider_Factory(
      Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider,
      Provider<ExploreMainPageCriterion> exploreMainPageCriterionProvider) {
    this.recommendedFeedCriterionProvider = recommendedFeedCriterionProvider;
    this.exploreMainPageCriterionProvider = exploreMainPageCriterionProvider;
  }

  @Override
  public RootMenuItemProvider get() {
    return newInstance(recommendedFeedCriterionProvider.get(), exploreMainPageCriterionProvider.get());
  }

  public static RootMenuItemProvider_Factory create(
      Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider,
      Provider<ExploreMainPageCriterion> exploreMainPageCriterionProvider) {
    return new RootMenuItemProvider_Factory(recommendedFeedCriterionProvider, exploreMainPageCriterionProvider);
  }

  // Direct construction path, also used by get(). No null checks are made here, so null arguments
  // reach the constructor unchanged.
  public static RootMenuItemProvider newInstance(
      RecommendedFeedCriterion recommendedFeedCriterion,
      ExploreMainPageCriterion exploreMainPageCriterion) {
    return new RootMenuItemProvider(recommendedFeedCriterion, exploreMainPageCriterion);
  }
}
