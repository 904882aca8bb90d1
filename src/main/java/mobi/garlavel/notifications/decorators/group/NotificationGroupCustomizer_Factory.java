/*
 * Supplies NotificationGroupCustomizer objects, which take no dependencies. Each get() builds a
 * fresh one through newInstance().
 */
package mobi.garlavel.notifications.decorators.group;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class NotificationGroupCustomizer_Factory implements Factory<NotificationGroupCustomizer> {
  @Override
  public NotificationGroupCustomizer get() {
    return newInstance();
  }

  public static NotificationGroupCustomizer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationGroupCustomizer newInstance() {
    return new NotificationGroupCustomizer();
  }

  private static final class InstanceHolder {
    /**
     * Holding the instance in a nested class defers its creation until create() is first called,
     * and all callers then share it.
     */
    private static final NotificationGroupCustomizer_Factory INSTANCE = new NotificationGroupCustomizer_Factory();
  }
}
