/*
 * Supplies NotificationBannerCustomizer objects, which need no dependencies. Both get() and
 * newInstance() build a new one on each call.
 */
package mobi.garlavel.notifications.decorators.banner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class NotificationBannerCustomizer_Factory implements Factory<NotificationBannerCustomizer> {
  @Override
  public NotificationBannerCustomizer get() {
    return newInstance();
  }

  public static NotificationBannerCustomizer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationBannerCustomizer newInstance() {
    return new NotificationBannerCustomizer();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes the holder on its first access, so create() always returns this one
     * shared factory.
     */
    private static final NotificationBannerCustomizer_Factory INSTANCE = new NotificationBannerCustomizer_Factory();
  }
}
