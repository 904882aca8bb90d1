/*
 * Dagger factory that builds a UserClusterPanelPresenter from a geo data repository and a
 * navigation controller proxy. get() resolves both providers on every call and passes the results
 * to newInstance, so each call returns a new presenter. Any reuse depends on how the component
 * wraps this factory.
 */
package mobi.garlavel.map.panel.user_cluster;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.map.GeoDataRepository;

@DaggerGenerated
public final class UserClusterPanelPresenter_Factory implements Factory<UserClusterPanelPresenter> {
    private final Provider<GeoDataRepository> geoDataRepositoryProvider;
    private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

    public UserClusterPanelPresenter_Factory(Provider<GeoDataRepository> provider, Provider<NavigationControllerProxy> provider2) {
        this.geoDataRepositoryProvider = provider;
        this.navigationControllerProxyProvider = provider2;
    }

    public static UserClusterPanelPresenter_Factory create(Provider<GeoDataRepository> provider, Provider<NavigationControllerProxy> provider2) {
        return new UserClusterPanelPresenter_Factory(provider, provider2);
    }

    /**
     * Calls the constructor directly with the arguments in the constructor's order. get()
     * delegates here, and callers that already hold both dependencies can use it too.
     */
    public static UserClusterPanelPresenter newInstance(GeoDataRepository geoDataRepository, NavigationControllerProxy navigationControllerProxy) {
        return new UserClusterPanelPresenter(geoDataRepository, navigationControllerProxy);
    }

    @Override // javax.inject.Provider
    public UserClusterPanelPresenter get() {
        return newInstance(this.geoDataRepositoryProvider.get(), this.navigationControllerProxyProvider.get());
    }
}
