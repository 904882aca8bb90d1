/*
 * Dagger factory for HBDefaultValueProvider, which takes no dependencies, so one stateless factory
 * object is shared and each get() simply constructs a new provider.
 */
package mobi.garlavel.ads.headerbidding.engine_v3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class HBDefaultValueProvider_Factory implements Factory<HBDefaultValueProvider> {
  @Override
  public HBDefaultValueProvider get() {
    return newInstance();
  }

  public static HBDefaultValueProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HBDefaultValueProvider newInstance() {
    return new HBDefaultValueProvider();
  }

  /**
   * The JVM initializes this holder class only on the first create() call, which gives lazy,
   * thread-safe creation of the shared factory without explicit locking.
   */
  private static final class InstanceHolder {
    private static final HBDefaultValueProvider_Factory INSTANCE = new HBDefaultValueProvider_Factory();
  }
}
