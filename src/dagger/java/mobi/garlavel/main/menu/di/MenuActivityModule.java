/*
 * Activity-scoped main-menu bindings for any GarlaVelActivity, branching on whether that activity
 * is a MenuActivity. In that case only, the navigation proxy and the toolbar flipper come from the
 * menu intent handler and the menu controller. Otherwise they fall back to objects that need
 * neither. GalleryFactory and InterstitialActionClickController are declared optional, so the
 * graph builds whether or not another module binds them. The menu view holder falls back to a
 * static implementation with empty methods when no interstitial controller is bound. Lazy
 * parameters keep menu-only dependencies from being built when an activity takes the other branch.
 */
package mobi.garlavel.main.menu.di;

import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeController;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeCriterion;
import mobi.garlavel.main.toolbar.ab.badge.data.ChatsUnreadsMenuBadgeRepository;
import mobi.garlavel.main.toolbar.ab.badge.data.GeoRequestsMenuBadgeRepository;
import mobi.garlavel.main.toolbar.ab.badge.data.NewsMenuBadgeRepository;
import mobi.garlavel.main.toolbar.ab.badge.impl.FakeMenuBadgeController;
import mobi.garlavel.main.toolbar.ab.badge.impl.MenuBadgeControllerImpl;
import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import java.util.Optional;

import dagger.BindsOptionalOf;
import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import mobi.garlavel.app.GarlaVelActivity;
import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.gallery.GalleryFactory;
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion;
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialActionClickController;
import mobi.garlavel.main.MenuActivity;
import mobi.garlavel.main.MenuIntentHandler;
import mobi.garlavel.main.MenuNavigationControllerProxy;
import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.main.NonMenuNavigationControllerProxy;
import mobi.garlavel.main.menu.IssueTimeController;
import mobi.garlavel.main.menu.MenuActionsDirector;
import mobi.garlavel.main.menu.regular.AnimatedMenuViewHolder;
import mobi.garlavel.main.menu.regular.MainMenuAdapter;
import mobi.garlavel.main.menu.regular.MenuController;
import mobi.garlavel.main.menu.regular.MenuItemsProvider;
import mobi.garlavel.main.menu.regular.MenuToolbarResourcesHolder;
import mobi.garlavel.main.menu.regular.MenuViewHolder;
import mobi.garlavel.main.toolbar.FakeToolbarFlipperManager;
import mobi.garlavel.main.toolbar.ToolbarFlipperManager;
import mobi.garlavel.messenger2.backend.UnreadCountMessagesUpdater;
import mobi.garlavel.orm.db.DaoProvider;
import mobi.garlavel.search.explore.ExploreMainPageCriterion;

/**
 * The main screen's part of an activity's graph (ActivityModule's menu bindings): the menu view,
 * the proxy through which the screens navigate, the toolbar's title flipper and the next-issue
 * countdown. The sections' gallery stack and the interstitial on menu actions are bound by their
 * parts when they are in (until then the menu opens no gallery section and shows no interstitial).
 */
@Module
public abstract class MenuActivityModule {

    /**
     * Makes Optional<GalleryFactory> injectable. It is empty unless an installed module binds
     * GalleryFactory.
     */
    @BindsOptionalOf
    abstract GalleryFactory optionalGalleryFactory();

    /**
     * The same pattern for the interstitial controller. provideMenuViewHolder turns an empty
     * Optional into NO_INTERSTITIAL_ON_MENU_ACTIONS.
     */
    @BindsOptionalOf
    abstract InterstitialActionClickController optionalInterstitialActionClickController();

    @Provides
    static LifecycleOwner provideLifecycleOwner(GarlaVelActivity activity) {
        // The activity itself serves as the lifecycle owner, and IssueTimeController below
        // receives this binding.
        return activity;
    }

    @Provides
    @ActivityScope
    static MenuViewHolder provideMenuViewHolder(Activity activity,
                                                MainMenuAdapter menuAdapter,
                                                UnreadCountMessagesUpdater unreadCountMessagesUpdater,
                                                MenuActionsDirector menuActionsDirector,
                                                MenuToolbarResourcesHolder menuToolbarResourcesHolder,
                                                MenuItemsProvider menuItemsProvider,
                                                RecommendedFeedCriterion recommendedFeedCriterion,
                                                ExploreMainPageCriterion exploreMainPageCriterion,
                                                Optional<InterstitialActionClickController> interstitialActionClickController) {
        // orElse substitutes the static empty-method controller when none is bound, so
        // AnimatedMenuViewHolder is never handed a null controller.
        return new AnimatedMenuViewHolder(activity, menuAdapter, unreadCountMessagesUpdater, menuActionsDirector,
                menuToolbarResourcesHolder, menuItemsProvider, recommendedFeedCriterion, exploreMainPageCriterion,
                interstitialActionClickController.orElse(NO_INTERSTITIAL_ON_MENU_ACTIONS));
    }

    @Provides
    @ActivityScope
    static NavigationControllerProxy provideNavigatorControllerProxy(GarlaVelActivity activity,
                                                                     Lazy<MenuIntentHandler> menuIntentHandler) {
        // Because MenuIntentHandler is Lazy, it is created only for a MenuActivity; every other
        // activity gets a proxy wrapping the activity and never builds the handler.
        if (activity instanceof MenuActivity) {
            return new MenuNavigationControllerProxy(menuIntentHandler.get());
        }
        return new NonMenuNavigationControllerProxy(activity);
    }

    @Provides
    @ActivityScope
    static ToolbarFlipperManager provideToolbarFlipperManager(GarlaVelActivity activity, Lazy<MenuController> menuController) {
        if (activity instanceof MenuActivity) {
            // Calling get() forces MenuController to be built, and this happens only for a
            // MenuActivity.
            return menuController.get().getMenuToolbarFlipper();
        }
        // Non-menu activities get a new FakeToolbarFlipperManager; @ActivityScope keeps that one
        // object for the whole activity graph.
        return new FakeToolbarFlipperManager();
    }

    /** The menu button's badge (ActivityModule's provideMenuBadgeController). */
    @Provides
    @ActivityScope
    static MenuBadgeController provideMenuBadgeController(MenuBadgeCriterion menuBadgeCriterion,
                                                          Lazy<AuthSessionManager> authSessionManager,
                                                          Lazy<GeoRequestsMenuBadgeRepository> geoRequestsMenuBadgeRepository,
                                                          Lazy<ChatsUnreadsMenuBadgeRepository> chatsUnreadsMenuBadgeRepository,
                                                          Lazy<NewsMenuBadgeRepository> newsMenuBadgeRepository) {
        // @ActivityScope means the criterion is read once per activity graph. The four Lazy
        // dependencies are resolved only when the badge is enabled.
        if (menuBadgeCriterion.isMenuBadgeEnabled()) {
            return new MenuBadgeControllerImpl(authSessionManager.get(), geoRequestsMenuBadgeRepository.get(),
                    chatsUnreadsMenuBadgeRepository.get(), newsMenuBadgeRepository.get());
        }
        return new FakeMenuBadgeController();
    }

    @Provides
    @ActivityScope
    static IssueTimeController provideIssueTimeController(DaoProvider daoProvider, LifecycleOwner lifecycleOwner) {
        // Receives the next-issue time DAO from DaoProvider and the activity as the LifecycleOwner
        // bound above.
        return new IssueTimeController(daoProvider.nextIssueTimeDao(), lifecycleOwner);
    }

    /**
     * A shared static fallback used by provideMenuViewHolder. Both methods are empty, so menu show
     * and hide events do no interstitial work.
     */
    private static final InterstitialActionClickController NO_INTERSTITIAL_ON_MENU_ACTIONS = new InterstitialActionClickController() {
        @Override
        public void menuShow() {
        }

        @Override
        public void menuHide() {
        }
    };
}
