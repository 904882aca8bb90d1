/*
 * Produces AnonNotificationsSettingsRepository objects, which need no dependencies, so one shared
 * factory with no fields serves all callers.
 */
package mobi.garlavel.profile.settings.common.notifications.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AnonNotificationsSettingsRepository_Factory implements Factory<AnonNotificationsSettingsRepository> {
  @Override
  public AnonNotificationsSettingsRepository get() {
    return newInstance();
  }

  public static AnonNotificationsSettingsRepository_Factory create() {
    // Always returns the same holder instance rather than a new factory; each get() on it still
    // builds a new repository.
    return InstanceHolder.INSTANCE;
  }

  public static AnonNotificationsSettingsRepository newInstance() {
    return new AnonNotificationsSettingsRepository();
  }

  private static final class InstanceHolder {
    /**
     * Created once, when the JVM first initializes InstanceHolder on the first create() call.
     */
    private static final AnonNotificationsSettingsRepository_Factory INSTANCE = new AnonNotificationsSettingsRepository_Factory();
  }
}
