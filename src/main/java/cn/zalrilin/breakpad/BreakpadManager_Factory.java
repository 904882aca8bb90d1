/*
 * Supplies BreakpadManager objects to the dependency graph; get and newInstance build a new
 * manager on every call.
 */
package cn.zalrilin.breakpad;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class BreakpadManager_Factory implements Factory<BreakpadManager> {
  @Override
  public BreakpadManager get() {
    return newInstance();
  }

  public static BreakpadManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BreakpadManager newInstance() {
    return new BreakpadManager();
  }

  /**
   * Holder idiom: the JVM creates the single factory on first use of create.
   */
  private static final class InstanceHolder {
    private static final BreakpadManager_Factory INSTANCE = new BreakpadManager_Factory();
  }
}
