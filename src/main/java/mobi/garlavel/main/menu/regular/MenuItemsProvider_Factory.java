/*
 * Builds MenuItemsProvider instances for dependency injection from eight criterion providers.
 * create() or the constructor stores the providers, and get() resolves each one and passes the
 * results to newInstance(). newInstance() then calls the MenuItemsProvider constructor. No
 * instance is kept, so every get() builds a new MenuItemsProvider from whatever the providers
 * return at that moment.
 */
package mobi.garlavel.main.menu.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.ab.NewSectionNamesCriterion;
import mobi.garlavel.gallery.collective.ab.HideCollectiveCriterion;
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion;
import mobi.garlavel.map.GeoCriterion;
import mobi.garlavel.messenger2.NewChatCriterion;
import mobi.garlavel.messenger2.criterion.ChatEnabledCriterion;
import mobi.garlavel.search.explore.ExploreMainPageCriterion;

@DaggerGenerated
public final class MenuItemsProvider_Factory implements Factory<MenuItemsProvider> {
  /**
   * Typed to ExploreMenuCriterion from this package, whose own factory builds it from a features
   * helper and an ExploreTwoCriterion.
   */
  private final Provider<ExploreMenuCriterion> exploreCriterionProvider;

  private final Provider<NewChatCriterion> newChatCriterionProvider;

  private final Provider<ChatEnabledCriterion> chatEnabledCriterionProvider;

  private final Provider<NewSectionNamesCriterion> sectionNamesCriterionProvider;

  private final Provider<GeoCriterion> geoCriterionProvider;

  private final Provider<RecommendedFeedCriterion> recommendedCriterionProvider;

  private final Provider<ExploreMainPageCriterion> exploreMainPageCriterionProvider;

  /**
   * The same criterion type is also injected into MainMenuAdapter, so the menu items and the
   * adapter can each consult it; whether they see the same instance depends on the providers
   * supplied.
   */
  private final Provider<HideCollectiveCriterion> hideCollectiveCriterionProvider;

  /**
   * Keeps the providers as given; none is called here, so no criterion is built until get().
   */
  public MenuItemsProvider_Factory(
      Provider<ExploreMenuCriterion> exploreCriterionProvider,
      Provider<NewChatCriterion> newChatCriterionProvider,
      Provider<ChatEnabledCriterion> chatEnabledCriterionProvider,
      Provider<NewSectionNamesCriterion> sectionNamesCriterionProvider,
      Provider<GeoCriterion> geoCriterionProvider,
      Provider<RecommendedFeedCriterion> recommendedCriterionProvider,
      Provider<ExploreMainPageCriterion> exploreMainPageCriterionProvider,
      Provider<HideCollectiveCriterion> hideCollectiveCriterionProvider) {
    this.exploreCriterionProvider = exploreCriterionProvider;
    this.newChatCriterionProvider = newChatCriterionProvider;
    this.chatEnabledCriterionProvider = chatEnabledCriterionProvider;
    this.sectionNamesCriterionProvider = sectionNamesCriterionProvider;
    this.geoCriterionProvider = geoCriterionProvider;
    this.recommendedCriterionProvider = recommendedCriterionProvider;
    this.exploreMainPageCriterionProvider = exploreMainPageCriterionProvider;
    this.hideCollectiveCriterionProvider = hideCollectiveCriterionProvider;
  }

  @Override
  public MenuItemsProvider get() {
    // All eight providers are resolved on every call, in constructor-parameter order, so any cost
    // or side effect of creating a criterion is paid again unless its provider returns a cached
    // one.
    return newInstance(exploreCriterionProvider.get(), newChatCriterionProvider.get(), chatEnabledCriterionProvider.get(), sectionNamesCriterionProvider.get(), geoCriterionProvider.get(), recommendedCriterionProvider.get(), exploreMainPageCriterionProvider.get(), hideCollectiveCriterionProvider.get());
  }

  public static MenuItemsProvider_Factory create(
      Provider<ExploreMenuCriterion> exploreCriterionProvider,
      Provider<NewChatCriterion> newChatCriterionProvider,
      Provider<ChatEnabledCriterion> chatEnabledCriterionProvider,
      Provider<NewSectionNamesCriterion> sectionNamesCriterionProvider,
      Provider<GeoCriterion> geoCriterionProvider,
      Provider<RecommendedFeedCriterion> recommendedCriterionProvider,
      Provider<ExploreMainPageCriterion> exploreMainPageCriterionProvider,
      Provider<HideCollectiveCriterion> hideCollectiveCriterionProvider) {
    // Same as calling the constructor directly.
    return new MenuItemsProvider_Factory(exploreCriterionProvider, newChatCriterionProvider, chatEnabledCriterionProvider, sectionNamesCriterionProvider, geoCriterionProvider, recommendedCriterionProvider, exploreMainPageCriterionProvider, hideCollectiveCriterionProvider);
  }

  /**
   * Skips the providers; argument order must match MenuItemsProvider's constructor.
   */
  public static MenuItemsProvider newInstance(ExploreMenuCriterion exploreCriterion,
      NewChatCriterion newChatCriterion, ChatEnabledCriterion chatEnabledCriterion,
      NewSectionNamesCriterion sectionNamesCriterion, GeoCriterion geoCriterion,
      RecommendedFeedCriterion recommendedCriterion,
      ExploreMainPageCriterion exploreMainPageCriterion,
      HideCollectiveCriterion hideCollectiveCriterion) {
    return new MenuItemsProvider(exploreCriterion, newChatCriterion, chatEnabledCriterion, sectionNamesCriterion, geoCriterion, recommendedCriterion, exploreMainPageCriterion, hideCollectiveCriterion);
  }
}
