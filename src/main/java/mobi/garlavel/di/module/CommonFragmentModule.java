/*
 * Dagger bindings for fragment graphs that pick a menu badge toolbar controller and an app-update
 * popup presenter for each fragment. Both choices read a criterion at provide time and resolve
 * only the Lazy dependencies of the branch taken, so objects for the other branch are not built.
 * The app-update binding chooses between two presenters that are tied to it by the @Named
 * constants declared here. The in-app presenter gets its InAppUpdatesStore lazily, and that store
 * is fragment-scoped, so presenters in one fragment graph share one store.
 */
package mobi.garlavel.di.module;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import javax.inject.Named;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.arch.view.Presenter;
import mobi.garlavel.di.scope.FragmentScope;
import mobi.garlavel.forceupdate.ForceUpdateCriterion;
import mobi.garlavel.inappupdate.criterion.InAppUpdatesCriterion;
import mobi.garlavel.inappupdate.criterion.InAppUpdatesPopupCriterion;
import mobi.garlavel.inappupdate.presenter.InAppUpdatesPresenter;
import mobi.garlavel.inappupdate.store.InAppUpdatesStore;
import mobi.garlavel.inappupdate.store.InAppUpdatesStoreFactory;

import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeAnalyticsManager;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeController;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeCriterion;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeToolbarController;
import mobi.garlavel.main.toolbar.ab.badge.impl.FakeMenuBadgeToolbarController;
import mobi.garlavel.main.toolbar.ab.badge.impl.MenuBadgeToolbarControllerImpl;
import mobi.garlavel.popup.PopupQueuePresenter;
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.util.resources.ResourcesProvider;

/**
 * Bindings that every fragment's graph shares (the CommonFragmentModule_*Factory classes beside
 * it): the badge on a section's menu button; a section's app update popup, the in-app update (one
 * store a fragment) when the backend has that flow on, else the force-update popup.
 */
@Module
public abstract class CommonFragmentModule {

    /**
     * These qualifier strings link the two candidate presenter bindings to the parameters of
     * provideAppUpdatesPresenter, so the name on each side must match.
     */
    public static final String IN_APP_UPDATES_PRESENTER = "inAppUpdatesPresenter";
    public static final String FORCE_UPDATE_POPUP_PRESENTER = "forceUpdatePopupPresenter";

    @Provides
    static MenuBadgeToolbarController provideMenuBadgeToolbarController(Fragment fragment,
                                                                        MenuBadgeCriterion menuBadgeCriterion,
                                                                        Lazy<MenuBadgeAnalyticsManager> menuBadgeAnalyticsManager,
                                                                        Lazy<MenuBadgeController> menuBadgeController) {
        // The criterion is read on each provision and the result is not kept here, so a later
        // change only affects controllers provided after it.
        if (menuBadgeCriterion.isMenuBadgeEnabled()) {
            return new MenuBadgeToolbarControllerImpl(fragment, menuBadgeAnalyticsManager.get(), menuBadgeController.get());
        }
        // The fake controller is returned without calling either Lazy, so the analytics manager
        // and the badge controller are never created when the badge is off.
        return new FakeMenuBadgeToolbarController();
    }

    @Provides
    @Named(PopupQueuePresenter.APP_UPDATES_POPUP)
    static Presenter provideAppUpdatesPresenter(Fragment fragment,
                                                InAppUpdatesPopupCriterion popupCriterion,
                                                InAppUpdatesCriterion criterion,
                                                ForceUpdateCriterion forceUpdateCriterion,
                                                @Named(IN_APP_UPDATES_PRESENTER) Lazy<Presenter> activityPresenter,
                                                @Named(FORCE_UPDATE_POPUP_PRESENTER) Lazy<Presenter> newHomePresenter) {
        // Only this criterion picks the branch: enabled gives the in-app updates presenter,
        // otherwise the force-update popup presenter, and each Lazy is resolved only in its own
        // branch.
        if (criterion.isEnabled()) {
            return activityPresenter.get();
        }
        return newHomePresenter.get();
    }

    @Provides
    @Named(IN_APP_UPDATES_PRESENTER)
    static Presenter provideInAppUpdatesPresenter(CoroutinesDispatchersProvider coroutinesDispatchersProvider,
                                                  ResourcesProvider resourcesProvider,
                                                  Lazy<InAppUpdatesStore> inAppUpdatesStore,
                                                  AppCompatActivity activity,
                                                  Fragment fragment,
                                                  InnerEventsTracker innerEventsTracker) {
        // The store is passed as a Lazy, so building this presenter does not create the
        // fragment-scoped store until the presenter reads it.
        return new InAppUpdatesPresenter(coroutinesDispatchersProvider, resourcesProvider, inAppUpdatesStore, activity, fragment, innerEventsTracker);
    }

    @Provides
    @FragmentScope
    static InAppUpdatesStore provideInAppUpdatesStore(InAppUpdatesStoreFactory inAppUpdatesStoreFactory) {
        return inAppUpdatesStoreFactory.create();
    }
}
