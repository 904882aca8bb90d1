/*
 * Supplies MapSimpleObjectMapper objects, which need no dependencies; the stateless factory is
 * shared, while each get still builds a new mapper.
 */
package mobi.garlavel.map.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MapSimpleObjectMapper_Factory implements Factory<MapSimpleObjectMapper> {
  @Override
  public MapSimpleObjectMapper get() {
    return newInstance();
  }

  public static MapSimpleObjectMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapSimpleObjectMapper newInstance() {
    return new MapSimpleObjectMapper();
  }

  /**
   * Initialised by the JVM on first use of create, so the shared factory is built lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final MapSimpleObjectMapper_Factory INSTANCE = new MapSimpleObjectMapper_Factory();
  }
}
