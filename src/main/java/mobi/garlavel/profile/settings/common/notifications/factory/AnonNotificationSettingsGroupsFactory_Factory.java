/*
 * Creates AnonNotificationSettingsGroupsFactory objects from an Android Context and four criterion
 * objects. get() resolves each Provider in turn and passes the values to newInstance, which calls
 * the constructor with the same argument order; create only stores the Providers and resolves
 * nothing. Unlike the user variant in the sibling package file, no ChatEnabledCriterion is taken.
 */
package mobi.garlavel.profile.settings.common.notifications.factory;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion;
import mobi.garlavel.main.menu.regular.ExploreMenuCriterion;
import mobi.garlavel.search.explore.ExploreMainPageCriterion;

@DaggerGenerated
public final class AnonNotificationSettingsGroupsFactory_Factory implements Factory<AnonNotificationSettingsGroupsFactory> {
  /**
   * Each field holds a Provider, not a value, so every dependency is looked up again on each get()
   * call rather than once at construction.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ExploreMenuCriterion> exploreMenuCriterionProvider;

  private final Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider;

  private final Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider;

  private final Provider<ExploreMainPageCriterion> exploreMainPageCriterionProvider;

  public AnonNotificationSettingsGroupsFactory_Factory(Provider<Context> contextProvider,
      Provider<ExploreMenuCriterion> exploreMenuCriterionProvider,
      Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider,
      Provider<ExploreMainPageCriterion> exploreMainPageCriterionProvider) {
    this.contextProvider = contextProvider;
    this.exploreMenuCriterionProvider = exploreMenuCriterionProvider;
    this.renameSubscribeToFollowCriterionProvider = renameSubscribeToFollowCriterionProvider;
    this.recommendedFeedCriterionProvider = recommendedFeedCriterionProvider;
    this.exploreMainPageCriterionProvider = exploreMainPageCriterionProvider;
  }

  @Override
  public AnonNotificationSettingsGroupsFactory get() {
    // The five get() calls run left to right, context first, so if one Provider throws, those
    // after it are never resolved and no groups factory is built.
    return newInstance(contextProvider.get(), exploreMenuCriterionProvider.get(), renameSubscribeToFollowCriterionProvider.get(), recommendedFeedCriterionProvider.get(), exploreMainPageCriterionProvider.get());
  }

  /**
   * Static wiring entry point, equivalent to the constructor; it holds no shared state.
   */
  public static AnonNotificationSettingsGroupsFactory_Factory create(
      Provider<Context> contextProvider,
      Provider<ExploreMenuCriterion> exploreMenuCriterionProvider,
      Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider,
      Provider<ExploreMainPageCriterion> exploreMainPageCriterionProvider) {
    return new AnonNotificationSettingsGroupsFactory_Factory(contextProvider, exploreMenuCriterionProvider, renameSubscribeToFollowCriterionProvider, recommendedFeedCriterionProvider, exploreMainPageCriterionProvider);
  }

  /**
   * Lets callers that already hold resolved values build the groups factory directly, bypassing
   * the Providers.
   */
  public static AnonNotificationSettingsGroupsFactory newInstance(Context context,
      ExploreMenuCriterion exploreMenuCriterion,
      RenameSubscribeToFollowCriterion renameSubscribeToFollowCriterion,
      RecommendedFeedCriterion recommendedFeedCriterion,
      ExploreMainPageCriterion exploreMainPageCriterion) {
    return new AnonNotificationSettingsGroupsFactory(context, exploreMenuCriterion, renameSubscribeToFollowCriterion, recommendedFeedCriterion, exploreMainPageCriterion);
  }
}
