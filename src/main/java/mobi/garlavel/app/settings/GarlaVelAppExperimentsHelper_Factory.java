/*
 * Creates GarlaVelAppExperimentsHelper, which takes no dependencies, so each get() simply
 * constructs a new helper.
 */
package mobi.garlavel.app.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GarlaVelAppExperimentsHelper_Factory implements Factory<GarlaVelAppExperimentsHelper> {
  @Override
  public GarlaVelAppExperimentsHelper get() {
    return newInstance();
  }

  public static GarlaVelAppExperimentsHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GarlaVelAppExperimentsHelper newInstance() {
    return new GarlaVelAppExperimentsHelper();
  }

  /**
   * The single factory is built only when create() first touches this class. Class initialization
   * guarantees that happens once, even across threads.
   */
  private static final class InstanceHolder {
    private static final GarlaVelAppExperimentsHelper_Factory INSTANCE = new GarlaVelAppExperimentsHelper_Factory();
  }
}
