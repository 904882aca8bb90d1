/*
 * Creates UserNotificationSettingsGroupsFactory objects from a Context and five criterion objects,
 * ChatEnabledCriterion being the one the anonymous variant lacks. Providers are stored by create
 * or the constructor, resolved one by one in get(), and the resolved values passed to newInstance,
 * which forwards them unchanged to the constructor. Nothing is cached, so each get() builds a new
 * groups factory.
 */
package mobi.garlavel.profile.settings.common.notifications.factory;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion;
import mobi.garlavel.main.menu.regular.ExploreMenuCriterion;
import mobi.garlavel.messenger2.criterion.ChatEnabledCriterion;
import mobi.garlavel.search.explore.ExploreMainPageCriterion;

@DaggerGenerated
public final class UserNotificationSettingsGroupsFactory_Factory implements Factory<UserNotificationSettingsGroupsFactory> {
  /**
   * Supplies the Android Context passed first to the constructor on every get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<ExploreMenuCriterion> exploreMenuCriterionProvider;

  private final Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider;

  /**
   * Sits fourth in every parameter list, between the rename criterion and the recommended-feed
   * criterion; adding or moving a dependency means keeping the constructor, create, get and
   * newInstance orders in step.
   */
  private final Provider<ChatEnabledCriterion> chatEnabledCriterionProvider;

  private final Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider;

  private final Provider<ExploreMainPageCriterion> exploreMainPageCriterionProvider;

  public UserNotificationSettingsGroupsFactory_Factory(Provider<Context> contextProvider,
      Provider<ExploreMenuCriterion> exploreMenuCriterionProvider,
      Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider,
      Provider<ChatEnabledCriterion> chatEnabledCriterionProvider,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider,
      Provider<ExploreMainPageCriterion> exploreMainPageCriterionProvider) {
    this.contextProvider = contextProvider;
    this.exploreMenuCriterionProvider = exploreMenuCriterionProvider;
    this.renameSubscribeToFollowCriterionProvider = renameSubscribeToFollowCriterionProvider;
    this.chatEnabledCriterionProvider = chatEnabledCriterionProvider;
    this.recommendedFeedCriterionProvider = recommendedFeedCriterionProvider;
    this.exploreMainPageCriterionProvider = exploreMainPageCriterionProvider;
  }

  @Override
  public UserNotificationSettingsGroupsFactory get() {
    // Resolution runs left to right; for example, if chatEnabledCriterionProvider throws, the
    // context and the first two criteria have already been obtained but the last two have not.
    return newInstance(contextProvider.get(), exploreMenuCriterionProvider.get(), renameSubscribeToFollowCriterionProvider.get(), chatEnabledCriterionProvider.get(), recommendedFeedCriterionProvider.get(), exploreMainPageCriterionProvider.get());
  }

  /**
   * Only stores the six Providers; no dependency is resolved until get() is called.
   */
  public static UserNotificationSettingsGroupsFactory_Factory create(
      Provider<Context> contextProvider,
      Provider<ExploreMenuCriterion> exploreMenuCriterionProvider,
      Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider,
      Provider<ChatEnabledCriterion> chatEnabledCriterionProvider,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider,
      Provider<ExploreMainPageCriterion> exploreMainPageCriterionProvider) {
    return new UserNotificationSettingsGroupsFactory_Factory(contextProvider, exploreMenuCriterionProvider, renameSubscribeToFollowCriterionProvider, chatEnabledCriterionProvider, recommendedFeedCriterionProvider, exploreMainPageCriterionProvider);
  }

  /**
   * Takes already resolved values, letting callers build the groups factory without any Provider.
   */
  public static UserNotificationSettingsGroupsFactory newInstance(Context context,
      ExploreMenuCriterion exploreMenuCriterion,
      RenameSubscribeToFollowCriterion renameSubscribeToFollowCriterion,
      ChatEnabledCriterion chatEnabledCriterion,
      RecommendedFeedCriterion recommendedFeedCriterion,
      ExploreMainPageCriterion exploreMainPageCriterion) {
    return new UserNotificationSettingsGroupsFactory(context, exploreMenuCriterion, renameSubscribeToFollowCriterion, chatEnabledCriterion, recommendedFeedCriterion, exploreMainPageCriterion);
  }
}
