/*
 * Supplies ProgressNotificationCustomizer objects. The customizer needs no dependencies, so
 * create() returns a single stateless factory and get() constructs a new customizer each time.
 */
package mobi.garlavel.notifications.decorators.progress;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ProgressNotificationCustomizer_Factory implements Factory<ProgressNotificationCustomizer> {
  @Override
  public ProgressNotificationCustomizer get() {
    return newInstance();
  }

  public static ProgressNotificationCustomizer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProgressNotificationCustomizer newInstance() {
    return new ProgressNotificationCustomizer();
  }

  private static final class InstanceHolder {
    /**
     * Lazily created holder instance shared by every caller of create().
     */
    private static final ProgressNotificationCustomizer_Factory INSTANCE = new ProgressNotificationCustomizer_Factory();
  }
}
