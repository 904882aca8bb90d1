/*
 * Creates DeviceIdProvider objects with no dependencies. create() returns one stateless factory
 * kept in a lazily initialized holder, while get() builds a new DeviceIdProvider on every call.
 */
package mobi.garlavel.app.installation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DeviceIdProvider_Factory implements Factory<DeviceIdProvider> {
  @Override
  public DeviceIdProvider get() {
    return newInstance();
  }

  public static DeviceIdProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceIdProvider newInstance() {
    return new DeviceIdProvider();
  }

  private static final class InstanceHolder {
    private static final DeviceIdProvider_Factory INSTANCE = new DeviceIdProvider_Factory();
  }
}
