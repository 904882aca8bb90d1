/*
 * Builds PushRegisterLog for Dagger; it takes no constructor arguments, so every get builds a new
 * log through newInstance.
 */
package mobi.garlavel.jobs.logs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings("unchecked")
public final class PushRegisterLog_Factory implements Factory<PushRegisterLog> {
  @Override
  public PushRegisterLog get() {
    return newInstance();
  }

  public static PushRegisterLog_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PushRegisterLog newInstance() {
    return new PushRegisterLog();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initialises this field once, when create first touches InstanceHolder, without
     * explicit locking.
     */
    private static final PushRegisterLog_Factory INSTANCE = new PushRegisterLog_Factory();
  }
}
