/*
 * Supplies ActivePlayerDiller objects to Dagger with no dependencies: every get call builds a
 * fresh one through newInstance, while create always returns the one shared factory.
 */
package mobi.garlavel.explore2.ui.player.diller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ActivePlayerDiller_Factory implements Factory<ActivePlayerDiller> {
  @Override
  public ActivePlayerDiller get() {
    return newInstance();
  }

  public static ActivePlayerDiller_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivePlayerDiller newInstance() {
    return new ActivePlayerDiller();
  }

  /**
   * JVM class initialization makes INSTANCE lazy and thread-safe, created on the first create
   * call.
   */
  private static final class InstanceHolder {
    private static final ActivePlayerDiller_Factory INSTANCE = new ActivePlayerDiller_Factory();
  }
}
