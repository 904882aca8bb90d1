/*
 * Dagger factory that creates GeoRequestsPresenter instances, whose only dependency is the geo
 * data repository. get() pulls the repository from its provider each time and passes it to
 * newInstance, which calls the constructor directly.
 */
package mobi.garlavel.map.requests;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.map.GeoDataRepository;

@DaggerGenerated
public final class GeoRequestsPresenter_Factory implements Factory<GeoRequestsPresenter> {
    private final Provider<GeoDataRepository> geoDataRepositoryProvider;

    public GeoRequestsPresenter_Factory(Provider<GeoDataRepository> provider) {
        this.geoDataRepositoryProvider = provider;
    }

    public static GeoRequestsPresenter_Factory create(Provider<GeoDataRepository> provider) {
        return new GeoRequestsPresenter_Factory(provider);
    }

    public static GeoRequestsPresenter newInstance(GeoDataRepository geoDataRepository) {
        return new GeoRequestsPresenter(geoDataRepository);
    }

    @Override // javax.inject.Provider
    public GeoRequestsPresenter get() {
        // Returns a new presenter on every call, and the repository instance is whatever the
        // provider yields at that moment.
        return newInstance(this.geoDataRepositoryProvider.get());
    }
}
