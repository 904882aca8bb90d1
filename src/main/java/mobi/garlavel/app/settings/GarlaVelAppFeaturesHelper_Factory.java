/*
 * Creates GarlaVelAppFeaturesHelper with no inputs, and each get() returns a new helper.
 */
package mobi.garlavel.app.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GarlaVelAppFeaturesHelper_Factory implements Factory<GarlaVelAppFeaturesHelper> {
  @Override
  public GarlaVelAppFeaturesHelper get() {
    return newInstance();
  }

  public static GarlaVelAppFeaturesHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GarlaVelAppFeaturesHelper newInstance() {
    return new GarlaVelAppFeaturesHelper();
  }

  /**
   * Lazily holds the one factory instance returned by every create(). JVM class loading
   * initializes it once, on first use.
   */
  private static final class InstanceHolder {
    private static final GarlaVelAppFeaturesHelper_Factory INSTANCE = new GarlaVelAppFeaturesHelper_Factory();
  }
}
