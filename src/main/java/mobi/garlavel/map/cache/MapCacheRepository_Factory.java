/*
 * Builds MapCacheRepository objects for Dagger's object graph from two providers: one for the
 * simple-objects cache repository and one for the camera repository. create wraps the providers
 * once. Each get then resolves both and hands them to newInstance, which calls the constructor.
 */
package mobi.garlavel.map.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MapCacheRepository_Factory implements Factory<MapCacheRepository> {
  private final Provider<MapSimpleObjectsCacheRepository> simpleObjectsRepositoryProvider;

  private final Provider<MapCameraRepository> cameraRepositoryProvider;

  public MapCacheRepository_Factory(
      Provider<MapSimpleObjectsCacheRepository> simpleObjectsRepositoryProvider,
      Provider<MapCameraRepository> cameraRepositoryProvider) {
    this.simpleObjectsRepositoryProvider = simpleObjectsRepositoryProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
  }

  @Override
  public MapCacheRepository get() {
    // Java evaluates arguments left to right, so the simple-objects repository is resolved before
    // the camera repository. Whether either one is a fresh or a shared object is decided by its
    // provider, not here.
    return newInstance(simpleObjectsRepositoryProvider.get(), cameraRepositoryProvider.get());
  }

  public static MapCacheRepository_Factory create(
      Provider<MapSimpleObjectsCacheRepository> simpleObjectsRepositoryProvider,
      Provider<MapCameraRepository> cameraRepositoryProvider) {
    return new MapCacheRepository_Factory(simpleObjectsRepositoryProvider, cameraRepositoryProvider);
  }

  public static MapCacheRepository newInstance(
      MapSimpleObjectsCacheRepository simpleObjectsRepository,
      MapCameraRepository cameraRepository) {
    return new MapCacheRepository(simpleObjectsRepository, cameraRepository);
  }
}
