/*
 * Produces MediaCacheManagerStartup.Init holding a MediaCacheManager: the provider is stored at
 * construction, and get() resolves it and passes the manager to newInstance, which calls the Init
 * constructor.
 */
package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.cache.MediaCacheManager;

@DaggerGenerated
public final class MediaCacheManagerStartup_Init_Factory implements Factory<MediaCacheManagerStartup.Init> {
  private final Provider<MediaCacheManager> managerProvider;

  public MediaCacheManagerStartup_Init_Factory(Provider<MediaCacheManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  /**
   * A new Init is built on every call, each from whatever instance the manager provider returns at
   * that moment.
   */
  @Override
  public MediaCacheManagerStartup.Init get() {
    return newInstance(managerProvider.get());
  }

  public static MediaCacheManagerStartup_Init_Factory create(
      Provider<MediaCacheManager> managerProvider) {
    return new MediaCacheManagerStartup_Init_Factory(managerProvider);
  }

  public static MediaCacheManagerStartup.Init newInstance(MediaCacheManager manager) {
    return new MediaCacheManagerStartup.Init(manager);
  }
}
