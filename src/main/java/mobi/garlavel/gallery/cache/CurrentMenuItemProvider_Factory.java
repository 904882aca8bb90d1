/*
 * Supplies CurrentMenuItemProvider objects without dependencies. create hands out one shared
 * factory held in a lazily loaded holder class, and get and newInstance construct a new provider
 * object on each call.
 */
package mobi.garlavel.gallery.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CurrentMenuItemProvider_Factory implements Factory<CurrentMenuItemProvider> {
  @Override
  public CurrentMenuItemProvider get() {
    // No caching happens here, so two get calls return two distinct objects.
    return newInstance();
  }

  public static CurrentMenuItemProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CurrentMenuItemProvider newInstance() {
    return new CurrentMenuItemProvider();
  }

  private static final class InstanceHolder {
    private static final CurrentMenuItemProvider_Factory INSTANCE = new CurrentMenuItemProvider_Factory();
  }
}
