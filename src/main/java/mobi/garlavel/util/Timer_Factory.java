/*
 * Dagger factory for Timer, which takes no dependencies; create hands out one shared factory,
 * while get and newInstance build a new Timer per call.
 */
package mobi.garlavel.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class Timer_Factory implements Factory<Timer> {
  @Override
  public Timer get() {
    return newInstance();
  }

  public static Timer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Timer newInstance() {
    return new Timer();
  }

  /**
   * INSTANCE is created on first access to this holder, that is, on the first create call.
   */
  private static final class InstanceHolder {
    private static final Timer_Factory INSTANCE = new Timer_Factory();
  }
}
