/*
 * Supplies DebugParams, which takes no constructor arguments. create() always returns the one
 * factory initialised in the holder, and each get() makes a new DebugParams.
 */
package mobi.garlavel.debugpanel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DebugParams_Factory implements Factory<DebugParams> {
  @Override
  public DebugParams get() {
    return newInstance();
  }

  public static DebugParams_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DebugParams newInstance() {
    return new DebugParams();
  }

  private static final class InstanceHolder {
    private static final DebugParams_Factory INSTANCE = new DebugParams_Factory();
  }
}
