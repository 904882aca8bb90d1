/*
 * Builds MapCameraRepository objects from a provider of MapsDao: create stores the provider, and
 * every get resolves one MapsDao and passes it through newInstance to the constructor.
 */
package mobi.garlavel.map.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.orm.dao.MapsDao;

@DaggerGenerated
public final class MapCameraRepository_Factory implements Factory<MapCameraRepository> {
  private final Provider<MapsDao> mapsDaoProvider;

  public MapCameraRepository_Factory(Provider<MapsDao> mapsDaoProvider) {
    this.mapsDaoProvider = mapsDaoProvider;
  }

  @Override
  public MapCameraRepository get() {
    return newInstance(mapsDaoProvider.get());
  }

  public static MapCameraRepository_Factory create(Provider<MapsDao> mapsDaoProvider) {
    return new MapCameraRepository_Factory(mapsDaoProvider);
  }

  /**
   * Direct construction path for callers that already hold the DAO, with no provider involved.
   */
  public static MapCameraRepository newInstance(MapsDao mapsDao) {
    return new MapCameraRepository(mapsDao);
  }
}
