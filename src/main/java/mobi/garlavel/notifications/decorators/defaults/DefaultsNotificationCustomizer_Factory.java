/*
 * Supplies DefaultsNotificationCustomizer objects, which take no constructor arguments. Both get()
 * and newInstance() build a new one per call.
 */
package mobi.garlavel.notifications.decorators.defaults;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DefaultsNotificationCustomizer_Factory implements Factory<DefaultsNotificationCustomizer> {
  @Override
  public DefaultsNotificationCustomizer get() {
    return newInstance();
  }

  public static DefaultsNotificationCustomizer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultsNotificationCustomizer newInstance() {
    return new DefaultsNotificationCustomizer();
  }

  private static final class InstanceHolder {
    /**
     * The JVM creates this single factory when the holder is first touched, and every create()
     * call returns it.
     */
    private static final DefaultsNotificationCustomizer_Factory INSTANCE = new DefaultsNotificationCustomizer_Factory();
  }
}
