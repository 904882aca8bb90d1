/*
 * Builds MenuToolbarResourcesHolder instances for Dagger from four providers: the activity and
 * three criterion objects. The constructor and create only store the providers, and nothing is
 * resolved until get is called. get pulls one value from each provider and passes them to
 * newInstance, which calls the holder's constructor with the arguments in the same order.
 */
package mobi.garlavel.main.menu.regular;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion;
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion;
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MenuToolbarResourcesHolder_Factory implements Factory<MenuToolbarResourcesHolder> {
  private final Provider<Activity> activityProvider;

  private final Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsCriterionProvider;

  private final Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider;

  private final Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider;

  public MenuToolbarResourcesHolder_Factory(Provider<Activity> activityProvider,
      Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsCriterionProvider,
      Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider) {
    this.activityProvider = activityProvider;
    this.featuredCollectiveTabsCriterionProvider = featuredCollectiveTabsCriterionProvider;
    this.newSectionNamesCriterionProvider = newSectionNamesCriterionProvider;
    this.recommendedFeedCriterionProvider = recommendedFeedCriterionProvider;
  }

  @Override
  public MenuToolbarResourcesHolder get() {
    // Each call asks every provider again. Whether results share an activity or criterion with
    // earlier results therefore depends on how those providers are scoped. The argument order must
    // match the MenuToolbarResourcesHolder constructor.
    return newInstance(activityProvider.get(), featuredCollectiveTabsCriterionProvider.get(), newSectionNamesCriterionProvider.get(), recommendedFeedCriterionProvider.get());
  }

  public static MenuToolbarResourcesHolder_Factory create(Provider<Activity> activityProvider,
      Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsCriterionProvider,
      Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider) {
    return new MenuToolbarResourcesHolder_Factory(activityProvider, featuredCollectiveTabsCriterionProvider, newSectionNamesCriterionProvider, recommendedFeedCriterionProvider);
  }

  // Static path that skips the providers, for callers that already hold the four values; it adds
  // no checks of its own.
  public static MenuToolbarResourcesHolder newInstance(Activity activity,
      FeaturedCollectiveTabsInMenuCriterion featuredCollectiveTabsCriterion,
      NewSectionNamesCriterion newSectionNamesCriterion,
      RecommendedFeedCriterion recommendedFeedCriterion) {
    return new MenuToolbarResourcesHolder(activity, featuredCollectiveTabsCriterion, newSectionNamesCriterion, recommendedFeedCriterion);
  }
}
