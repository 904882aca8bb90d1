/*
 * Supplies AppLeftStateMachine to Dagger; the constructor takes nothing, so every get() produces a
 * separate new machine.
 */
package mobi.garlavel.analytics.appleft;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AppLeftStateMachine_Factory implements Factory<AppLeftStateMachine> {
  @Override
  public AppLeftStateMachine get() {
    return newInstance();
  }

  public static AppLeftStateMachine_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppLeftStateMachine newInstance() {
    return new AppLeftStateMachine();
  }

  /**
   * The factory itself is created lazily by the JVM when create() first touches this class, and is
   * then shared.
   */
  private static final class InstanceHolder {
    private static final AppLeftStateMachine_Factory INSTANCE = new AppLeftStateMachine_Factory();
  }
}
