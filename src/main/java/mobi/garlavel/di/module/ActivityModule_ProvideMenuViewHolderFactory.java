/*
 * Supplies a MenuViewHolder to Dagger by passing eleven dependencies to the module's
 * provideMenuViewHolder: the Activity, the menu adapter, the unread-count updater, the actions
 * director, the toolbar resources holder, four feature criteria, the items provider and the click
 * controller. Every dependency is resolved eagerly in get(), so creating the holder also creates
 * all of them. The factory keeps only providers, so each get() produces a new module call with
 * freshly resolved arguments.
 */
package mobi.garlavel.di.module;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion;
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion;
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion;
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialActionClickController;
import mobi.garlavel.main.menu.MenuActionsDirector;
import mobi.garlavel.main.menu.regular.MainMenuAdapter;
import mobi.garlavel.main.menu.regular.MenuItemsProvider;
import mobi.garlavel.main.menu.regular.MenuToolbarResourcesHolder;
import mobi.garlavel.main.menu.regular.MenuViewHolder;
import mobi.garlavel.messenger2.backend.UnreadCountMessagesUpdater;
import mobi.garlavel.search.explore.ExploreMainPageCriterion;

@DaggerGenerated
public final class ActivityModule_ProvideMenuViewHolderFactory implements Factory<MenuViewHolder> {
    private final ActivityModule module;
    /**
     * Each provider field lines up one-to-one, in order, with a parameter of the module's
     * provideMenuViewHolder. Keep the constructor, create and provideMenuViewHolder in that same
     * order when adding or removing one.
     */
    private final Provider<Activity> activityProvider;
    private final Provider<MainMenuAdapter> adapterProvider;
    private final Provider<UnreadCountMessagesUpdater> updaterProvider;
    private final Provider<MenuActionsDirector> directorProvider;
    private final Provider<MenuToolbarResourcesHolder> holderProvider;
    private final Provider<FeaturedCollectiveTabsInMenuCriterion> featuredTabsCriterionProvider;
    private final Provider<NewSectionNamesCriterion> sectionNamesCriterionProvider;
    private final Provider<MenuItemsProvider> itemsProviderProvider;
    private final Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider;
    private final Provider<ExploreMainPageCriterion> exploreCriterionProvider;
    private final Provider<InterstitialActionClickController> clickControllerProvider;

    public ActivityModule_ProvideMenuViewHolderFactory(ActivityModule module, Provider<Activity> activityProvider, Provider<MainMenuAdapter> adapterProvider, Provider<UnreadCountMessagesUpdater> updaterProvider, Provider<MenuActionsDirector> directorProvider, Provider<MenuToolbarResourcesHolder> holderProvider, Provider<FeaturedCollectiveTabsInMenuCriterion> featuredTabsCriterionProvider, Provider<NewSectionNamesCriterion> sectionNamesCriterionProvider, Provider<MenuItemsProvider> itemsProviderProvider, Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider, Provider<ExploreMainPageCriterion> exploreCriterionProvider, Provider<InterstitialActionClickController> clickControllerProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.adapterProvider = adapterProvider;
        this.updaterProvider = updaterProvider;
        this.directorProvider = directorProvider;
        this.holderProvider = holderProvider;
        this.featuredTabsCriterionProvider = featuredTabsCriterionProvider;
        this.sectionNamesCriterionProvider = sectionNamesCriterionProvider;
        this.itemsProviderProvider = itemsProviderProvider;
        this.recommendedFeedCriterionProvider = recommendedFeedCriterionProvider;
        this.exploreCriterionProvider = exploreCriterionProvider;
        this.clickControllerProvider = clickControllerProvider;
    }

    @Override
    public MenuViewHolder get() {
        // The providers are called left to right, Activity first and click controller last. If any
        // of them throws, the ones after it are not resolved and the module is not called.
        return provideMenuViewHolder(module, activityProvider.get(), adapterProvider.get(), updaterProvider.get(), directorProvider.get(), holderProvider.get(), featuredTabsCriterionProvider.get(), sectionNamesCriterionProvider.get(), itemsProviderProvider.get(), recommendedFeedCriterionProvider.get(), exploreCriterionProvider.get(), clickControllerProvider.get());
    }

    public static ActivityModule_ProvideMenuViewHolderFactory create(ActivityModule module, Provider<Activity> activityProvider, Provider<MainMenuAdapter> adapterProvider, Provider<UnreadCountMessagesUpdater> updaterProvider, Provider<MenuActionsDirector> directorProvider, Provider<MenuToolbarResourcesHolder> holderProvider, Provider<FeaturedCollectiveTabsInMenuCriterion> featuredTabsCriterionProvider, Provider<NewSectionNamesCriterion> sectionNamesCriterionProvider, Provider<MenuItemsProvider> itemsProviderProvider, Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider, Provider<ExploreMainPageCriterion> exploreCriterionProvider, Provider<InterstitialActionClickController> clickControllerProvider) {
        // create is equivalent to the constructor and takes the same twelve arguments in the same
        // order.
        return new ActivityModule_ProvideMenuViewHolderFactory(module, activityProvider, adapterProvider, updaterProvider, directorProvider, holderProvider, featuredTabsCriterionProvider, sectionNamesCriterionProvider, itemsProviderProvider, recommendedFeedCriterionProvider, exploreCriterionProvider, clickControllerProvider);
    }

    public static MenuViewHolder provideMenuViewHolder(ActivityModule module, Activity activity, MainMenuAdapter adapter, UnreadCountMessagesUpdater updater, MenuActionsDirector director, MenuToolbarResourcesHolder holder, FeaturedCollectiveTabsInMenuCriterion featuredTabsCriterion, NewSectionNamesCriterion sectionNamesCriterion, MenuItemsProvider itemsProvider, RecommendedFeedCriterion recommendedFeedCriterion, ExploreMainPageCriterion exploreCriterion, InterstitialActionClickController clickController) {
        // If the module returns null, checkNotNullFromProvides throws NullPointerException here
        // instead of injecting a null holder.
        return Preconditions.checkNotNullFromProvides(module.provideMenuViewHolder(activity, adapter, updater, director, holder, featuredTabsCriterion, sectionNamesCriterion, itemsProvider, recommendedFeedCriterion, exploreCriterion, clickController));
    }
}
