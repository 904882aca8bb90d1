/*
 * Supplies a MenuBadgeController to Dagger from the module's provideMenuBadgeController. The
 * MenuBadgeCriterion is resolved at once on each get(). The auth session manager and the three
 * badge repositories are passed as Lazy handles instead, so building the controller does not build
 * them. Each get() produces a fresh set of Lazy wrappers and a fresh module call.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeController;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeCriterion;
import mobi.garlavel.main.toolbar.ab.badge.data.ChatsUnreadsMenuBadgeRepository;
import mobi.garlavel.main.toolbar.ab.badge.data.GeoRequestsMenuBadgeRepository;
import mobi.garlavel.main.toolbar.ab.badge.data.NewsMenuBadgeRepository;
import mobi.garlavel.social.auth.AuthSessionManager;

@DaggerGenerated
public final class ActivityModule_ProvideMenuBadgeControllerFactory implements Factory<MenuBadgeController> {
    private final ActivityModule module;
    /**
     * The criterion is the only dependency fetched eagerly in get(). It exists before the module
     * runs, and a failure in its provider stops construction.
     */
    private final Provider<MenuBadgeCriterion> criterionProvider;
    /**
     * This provider and the three repository providers below go through DoubleCheck.lazy, so none
     * of them is invoked until the controller calls get() on its Lazy.
     */
    private final Provider<AuthSessionManager> authSessionManagerProvider;
    private final Provider<GeoRequestsMenuBadgeRepository> geoRequestsRepositoryProvider;
    private final Provider<ChatsUnreadsMenuBadgeRepository> chatsUnreadsRepositoryProvider;
    private final Provider<NewsMenuBadgeRepository> newsRepositoryProvider;

    public ActivityModule_ProvideMenuBadgeControllerFactory(ActivityModule module, Provider<MenuBadgeCriterion> criterionProvider, Provider<AuthSessionManager> authSessionManagerProvider, Provider<GeoRequestsMenuBadgeRepository> geoRequestsRepositoryProvider, Provider<ChatsUnreadsMenuBadgeRepository> chatsUnreadsRepositoryProvider, Provider<NewsMenuBadgeRepository> newsRepositoryProvider) {
        this.module = module;
        this.criterionProvider = criterionProvider;
        this.authSessionManagerProvider = authSessionManagerProvider;
        this.geoRequestsRepositoryProvider = geoRequestsRepositoryProvider;
        this.chatsUnreadsRepositoryProvider = chatsUnreadsRepositoryProvider;
        this.newsRepositoryProvider = newsRepositoryProvider;
    }

    @Override
    public MenuBadgeController get() {
        // DoubleCheck.lazy wraps each provider so the first Lazy.get() calls it and later calls
        // return the cached value. For example, three calls to geoRequestsRepository.get() invoke
        // the provider once, and if that Lazy is never read, the repository is never created. A
        // provider that is already a Lazy is reused as it is; any other provider gets a new
        // wrapper on every get() here.
        return provideMenuBadgeController(module, criterionProvider.get(), DoubleCheck.lazy(authSessionManagerProvider), DoubleCheck.lazy(geoRequestsRepositoryProvider), DoubleCheck.lazy(chatsUnreadsRepositoryProvider), DoubleCheck.lazy(newsRepositoryProvider));
    }

    public static ActivityModule_ProvideMenuBadgeControllerFactory create(ActivityModule module, Provider<MenuBadgeCriterion> criterionProvider, Provider<AuthSessionManager> authSessionManagerProvider, Provider<GeoRequestsMenuBadgeRepository> geoRequestsRepositoryProvider, Provider<ChatsUnreadsMenuBadgeRepository> chatsUnreadsRepositoryProvider, Provider<NewsMenuBadgeRepository> newsRepositoryProvider) {
        return new ActivityModule_ProvideMenuBadgeControllerFactory(module, criterionProvider, authSessionManagerProvider, geoRequestsRepositoryProvider, chatsUnreadsRepositoryProvider, newsRepositoryProvider);
    }

    public static MenuBadgeController provideMenuBadgeController(ActivityModule module, MenuBadgeCriterion criterion, Lazy<AuthSessionManager> authSessionManager, Lazy<GeoRequestsMenuBadgeRepository> geoRequestsRepository, Lazy<ChatsUnreadsMenuBadgeRepository> chatsUnreadsRepository, Lazy<NewsMenuBadgeRepository> newsRepository) {
        // A null controller from the module throws NullPointerException here, before it can be
        // injected.
        return Preconditions.checkNotNullFromProvides(module.provideMenuBadgeController(criterion, authSessionManager, geoRequestsRepository, chatsUnreadsRepository, newsRepository));
    }
}
