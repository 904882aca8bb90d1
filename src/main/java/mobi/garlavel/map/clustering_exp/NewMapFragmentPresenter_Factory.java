/*
 * Builds NewMapFragmentPresenter objects from eleven providers covering geo data, navigation,
 * fragments, markers, notifications, snackbars, the map controller, the map cache, menu badges and
 * analytics. create or the constructor only stores the providers. Each get resolves all eleven in
 * a fixed order and passes them to newInstance, which forwards them unchanged to the presenter
 * constructor. The constructor, create, get and newInstance all list the dependencies in the same
 * sequence, so a new dependency has to be threaded through all four.
 */
package mobi.garlavel.map.clustering_exp;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeController;
import mobi.garlavel.map.GeoAnalyticsManager;
import mobi.garlavel.map.GeoDataRepository;
import mobi.garlavel.map.MapNotificationsPresenter;
import mobi.garlavel.map.cache.MapCacheRepository;
import mobi.garlavel.messenger.ui.base.FragmentNavigator;
import mobi.garlavel.util.SnackHelper;

@DaggerGenerated
public final class NewMapFragmentPresenter_Factory implements Factory<NewMapFragmentPresenter> {
  /**
   * Provider fields are final and set once in the constructor; none is read until get runs.
   */
  private final Provider<GeoDataRepository> geoDataRepositoryProvider;

  private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  /**
   * FragmentManager comes from the AndroidX fragment library; its provider decides which host's
   * manager each presenter receives.
   */
  private final Provider<FragmentManager> fragmentManagerProvider;

  /**
   * NewMarkersController_Factory in this package builds this type from a context, an icon
   * generator and a bitmap pool, so resolving it through that factory also resolves those three.
   */
  private final Provider<NewMarkersController> markersControllerProvider;

  private final Provider<MapNotificationsPresenter> notificationsPresenterProvider;

  private final Provider<SnackHelper> snackHelperProvider;

  /**
   * NewMapController_Factory builds this type from a GeoCriterion alone.
   */
  private final Provider<NewMapController> mapControllerProvider;

  /**
   * MapCacheRepository_Factory builds this type from the simple-objects and camera repositories,
   * and each of those in turn needs MapsDao.
   */
  private final Provider<MapCacheRepository> cacheRepositoryProvider;

  private final Provider<MenuBadgeController> menuBadgeControllerProvider;

  private final Provider<GeoAnalyticsManager> geoAnalyticsManagerProvider;

  /**
   * Only stores the eleven providers; a missing binding or a provider that throws shows up at get
   * time, not here.
   */
  public NewMapFragmentPresenter_Factory(Provider<GeoDataRepository> geoDataRepositoryProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<NewMarkersController> markersControllerProvider,
      Provider<MapNotificationsPresenter> notificationsPresenterProvider,
      Provider<SnackHelper> snackHelperProvider, Provider<NewMapController> mapControllerProvider,
      Provider<MapCacheRepository> cacheRepositoryProvider,
      Provider<MenuBadgeController> menuBadgeControllerProvider,
      Provider<GeoAnalyticsManager> geoAnalyticsManagerProvider) {
    this.geoDataRepositoryProvider = geoDataRepositoryProvider;
    this.navigationControllerProxyProvider = navigationControllerProxyProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.markersControllerProvider = markersControllerProvider;
    this.notificationsPresenterProvider = notificationsPresenterProvider;
    this.snackHelperProvider = snackHelperProvider;
    this.mapControllerProvider = mapControllerProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    this.menuBadgeControllerProvider = menuBadgeControllerProvider;
    this.geoAnalyticsManagerProvider = geoAnalyticsManagerProvider;
  }

  @Override
  public NewMapFragmentPresenter get() {
    // Arguments are evaluated left to right, so the providers are consulted in field order. If any
    // get throws, no presenter is built, and providers already called are not undone.
    return newInstance(geoDataRepositoryProvider.get(), navigationControllerProxyProvider.get(), fragmentNavigatorProvider.get(), fragmentManagerProvider.get(), markersControllerProvider.get(), notificationsPresenterProvider.get(), snackHelperProvider.get(), mapControllerProvider.get(), cacheRepositoryProvider.get(), menuBadgeControllerProvider.get(), geoAnalyticsManagerProvider.get());
  }

  /**
   * Static entry point that wraps the same eleven providers, equivalent to calling the
   * constructor.
   */
  public static NewMapFragmentPresenter_Factory create(
      Provider<GeoDataRepository> geoDataRepositoryProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<NewMarkersController> markersControllerProvider,
      Provider<MapNotificationsPresenter> notificationsPresenterProvider,
      Provider<SnackHelper> snackHelperProvider, Provider<NewMapController> mapControllerProvider,
      Provider<MapCacheRepository> cacheRepositoryProvider,
      Provider<MenuBadgeController> menuBadgeControllerProvider,
      Provider<GeoAnalyticsManager> geoAnalyticsManagerProvider) {
    return new NewMapFragmentPresenter_Factory(geoDataRepositoryProvider, navigationControllerProxyProvider, fragmentNavigatorProvider, fragmentManagerProvider, markersControllerProvider, notificationsPresenterProvider, snackHelperProvider, mapControllerProvider, cacheRepositoryProvider, menuBadgeControllerProvider, geoAnalyticsManagerProvider);
  }

  /**
   * Takes already resolved dependencies, for callers that build the presenter without providers.
   */
  public static NewMapFragmentPresenter newInstance(GeoDataRepository geoDataRepository,
      NavigationControllerProxy navigationControllerProxy, FragmentNavigator fragmentNavigator,
      FragmentManager fragmentManager, NewMarkersController markersController,
      MapNotificationsPresenter notificationsPresenter, SnackHelper snackHelper,
      NewMapController mapController, MapCacheRepository cacheRepository,
      MenuBadgeController menuBadgeController, GeoAnalyticsManager geoAnalyticsManager) {
    // Forwards each argument positionally to the presenter constructor, in the same order as this
    // parameter list.
    return new NewMapFragmentPresenter(geoDataRepository, navigationControllerProxy, fragmentNavigator, fragmentManager, markersController, notificationsPresenter, snackHelper, mapController, cacheRepository, menuBadgeController, geoAnalyticsManager);
  }
}
