/*
 * Dagger factory for MemoryEventsManager, whose constructor takes no arguments, so one stateless
 * factory can be shared by every caller.
 */
package mobi.garlavel.analytics.system.memory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MemoryEventsManager_Factory implements Factory<MemoryEventsManager> {
  @Override
  public MemoryEventsManager get() {
    return newInstance();
  }

  public static MemoryEventsManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MemoryEventsManager newInstance() {
    return new MemoryEventsManager();
  }

  /**
   * Nested holder builds the shared factory only when create first loads it, and only once per
   * class loader.
   */
  private static final class InstanceHolder {
    private static final MemoryEventsManager_Factory INSTANCE = new MemoryEventsManager_Factory();
  }
}
