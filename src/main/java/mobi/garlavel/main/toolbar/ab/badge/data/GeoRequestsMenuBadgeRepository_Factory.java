/*
 * Produces GeoRequestsMenuBadgeRepository instances from a geo data repository and a geo
 * criterion. The constructor and create only store the two providers; get() resolves the data
 * repository first, then the criterion, and passes them to newInstance, which constructs the
 * repository.
 */
package mobi.garlavel.main.toolbar.ab.badge.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.map.GeoCriterion;
import mobi.garlavel.map.GeoDataRepository;

@DaggerGenerated
public final class GeoRequestsMenuBadgeRepository_Factory implements Factory<GeoRequestsMenuBadgeRepository> {
  private final Provider<GeoDataRepository> geoDataRepositoryProvider;

  private final Provider<GeoCriterion> geoCriterionProvider;

  public GeoRequestsMenuBadgeRepository_Factory(
      Provider<GeoDataRepository> geoDataRepositoryProvider,
      Provider<GeoCriterion> geoCriterionProvider) {
    this.geoDataRepositoryProvider = geoDataRepositoryProvider;
    this.geoCriterionProvider = geoCriterionProvider;
  }

  @Override
  public GeoRequestsMenuBadgeRepository get() {
    return newInstance(geoDataRepositoryProvider.get(), geoCriterionProvider.get());
  }

  public static GeoRequestsMenuBadgeRepository_Factory create(
      Provider<GeoDataRepository> geoDataRepositoryProvider,
      Provider<GeoCriterion> geoCriterionProvider) {
    return new GeoRequestsMenuBadgeRepository_Factory(geoDataRepositoryProvider, geoCriterionProvider);
  }

  /**
   * Lets code that already holds both dependencies build the repository without going through
   * providers; no null checks are done here.
   */
  public static GeoRequestsMenuBadgeRepository newInstance(GeoDataRepository geoDataRepository,
      GeoCriterion geoCriterion) {
    return new GeoRequestsMenuBadgeRepository(geoDataRepository, geoCriterion);
  }
}
