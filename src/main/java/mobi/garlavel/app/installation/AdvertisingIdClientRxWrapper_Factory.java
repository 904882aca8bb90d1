/*
 * Creates AdvertisingIdClientRxWrapper objects, which need no dependencies, so the factory keeps
 * no state and create() hands out one shared instance.
 */
package mobi.garlavel.app.installation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AdvertisingIdClientRxWrapper_Factory implements Factory<AdvertisingIdClientRxWrapper> {
  @Override
  public AdvertisingIdClientRxWrapper get() {
    return newInstance();
  }

  public static AdvertisingIdClientRxWrapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdvertisingIdClientRxWrapper newInstance() {
    return new AdvertisingIdClientRxWrapper();
  }

  /**
   * The JVM initializes this nested class only on first use, so the shared factory is built the
   * first time create() runs.
   */
  private static final class InstanceHolder {
    private static final AdvertisingIdClientRxWrapper_Factory INSTANCE = new AdvertisingIdClientRxWrapper_Factory();
  }
}
