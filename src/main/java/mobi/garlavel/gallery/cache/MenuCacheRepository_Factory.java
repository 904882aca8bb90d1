/*
 * Supplies MenuCacheRepository objects without dependencies. create always returns one shared
 * factory from a holder class, and get and newInstance create a new repository each time.
 */
package mobi.garlavel.gallery.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MenuCacheRepository_Factory implements Factory<MenuCacheRepository> {
  @Override
  public MenuCacheRepository get() {
    // Each call yields a new repository, so any state it holds is shared only if a caller keeps
    // the instance.
    return newInstance();
  }

  public static MenuCacheRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuCacheRepository newInstance() {
    return new MenuCacheRepository();
  }

  private static final class InstanceHolder {
    private static final MenuCacheRepository_Factory INSTANCE = new MenuCacheRepository_Factory();
  }
}
