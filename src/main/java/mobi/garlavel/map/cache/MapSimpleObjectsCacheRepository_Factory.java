/*
 * Builds MapSimpleObjectsCacheRepository objects from two providers, one for MapsDao and one for
 * MapSimpleObjectMapper. create stores them. Each get resolves the DAO first, then the mapper, and
 * passes both to newInstance, which calls the constructor in that same argument order.
 */
package mobi.garlavel.map.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.orm.dao.MapsDao;

@DaggerGenerated
public final class MapSimpleObjectsCacheRepository_Factory implements Factory<MapSimpleObjectsCacheRepository> {
  private final Provider<MapsDao> mapsDaoProvider;

  private final Provider<MapSimpleObjectMapper> mapperProvider;

  public MapSimpleObjectsCacheRepository_Factory(Provider<MapsDao> mapsDaoProvider,
      Provider<MapSimpleObjectMapper> mapperProvider) {
    this.mapsDaoProvider = mapsDaoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MapSimpleObjectsCacheRepository get() {
    return newInstance(mapsDaoProvider.get(), mapperProvider.get());
  }

  public static MapSimpleObjectsCacheRepository_Factory create(
      Provider<MapsDao> mapsDaoProvider, Provider<MapSimpleObjectMapper> mapperProvider) {
    return new MapSimpleObjectsCacheRepository_Factory(mapsDaoProvider, mapperProvider);
  }

  /**
   * Used when both dependencies are already resolved; no provider is consulted.
   */
  public static MapSimpleObjectsCacheRepository newInstance(MapsDao mapsDao,
      MapSimpleObjectMapper mapper) {
    return new MapSimpleObjectsCacheRepository(mapsDao, mapper);
  }
}
