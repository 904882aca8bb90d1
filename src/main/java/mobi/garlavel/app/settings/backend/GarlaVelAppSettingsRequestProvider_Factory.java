/*
 * Supplies GarlaVelAppSettingsRequestProvider. It needs no inputs, so get() constructs a new one
 * every time through newInstance.
 */
package mobi.garlavel.app.settings.backend;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GarlaVelAppSettingsRequestProvider_Factory implements Factory<GarlaVelAppSettingsRequestProvider> {
  @Override
  public GarlaVelAppSettingsRequestProvider get() {
    return newInstance();
  }

  public static GarlaVelAppSettingsRequestProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GarlaVelAppSettingsRequestProvider newInstance() {
    return new GarlaVelAppSettingsRequestProvider();
  }

  /**
   * Gives create() one shared factory, made on first access. JVM class initialization ensures it
   * is created exactly once.
   */
  private static final class InstanceHolder {
    private static final GarlaVelAppSettingsRequestProvider_Factory INSTANCE = new GarlaVelAppSettingsRequestProvider_Factory();
  }
}
