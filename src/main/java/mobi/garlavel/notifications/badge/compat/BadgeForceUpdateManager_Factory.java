/*
 * Makes BadgeForceUpdateManager objects, which take no dependencies. The factory holds no state,
 * so one shared instance serves all callers.
 */
package mobi.garlavel.notifications.badge.compat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class BadgeForceUpdateManager_Factory implements Factory<BadgeForceUpdateManager> {
  @Override
  public BadgeForceUpdateManager get() {
    return newInstance();
  }

  public static BadgeForceUpdateManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BadgeForceUpdateManager newInstance() {
    return new BadgeForceUpdateManager();
  }

  /**
   * The holder class is initialized on the first create() call, and JVM class initialization
   * builds the shared factory only once.
   */
  private static final class InstanceHolder {
    private static final BadgeForceUpdateManager_Factory INSTANCE = new BadgeForceUpdateManager_Factory();
  }
}
