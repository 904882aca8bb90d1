/*
 * Supplies CategoryNotificationsCustomizer objects, which need no dependencies. Each get() or
 * newInstance() call returns a new customizer.
 */
package mobi.garlavel.notifications.decorators.category;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CategoryNotificationsCustomizer_Factory implements Factory<CategoryNotificationsCustomizer> {
  @Override
  public CategoryNotificationsCustomizer get() {
    return newInstance();
  }

  public static CategoryNotificationsCustomizer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryNotificationsCustomizer newInstance() {
    return new CategoryNotificationsCustomizer();
  }

  private static final class InstanceHolder {
    /**
     * Loading the holder class creates this factory once, on the first create() call. Every later
     * create() call returns the same object.
     */
    private static final CategoryNotificationsCustomizer_Factory INSTANCE = new CategoryNotificationsCustomizer_Factory();
  }
}
