/*
 * Dagger factory for FeatureAppSettingsLogger, a class with a no-argument constructor. create()
 * always returns the same stateless factory. Every get() or newInstance() call still makes a
 * separate logger.
 */
package mobi.garlavel.app.settings.facade.logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeatureAppSettingsLogger_Factory implements Factory<FeatureAppSettingsLogger> {
  @Override
  public FeatureAppSettingsLogger get() {
    return newInstance();
  }

  public static FeatureAppSettingsLogger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeatureAppSettingsLogger newInstance() {
    return new FeatureAppSettingsLogger();
  }

  // Lazy, thread-safe creation of the single factory through JVM class initialization. No lock is
  // needed.
  private static final class InstanceHolder {
    private static final FeatureAppSettingsLogger_Factory INSTANCE = new FeatureAppSettingsLogger_Factory();
  }
}
