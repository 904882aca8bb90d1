/*
 * Dagger factory for ExperimentAppSettingsLogger, which has no dependencies. The factory holds no
 * state, so create() returns one shared factory from a holder class. get() and newInstance() still
 * construct a new logger on every call.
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
public final class ExperimentAppSettingsLogger_Factory implements Factory<ExperimentAppSettingsLogger> {
  @Override
  public ExperimentAppSettingsLogger get() {
    return newInstance();
  }

  public static ExperimentAppSettingsLogger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExperimentAppSettingsLogger newInstance() {
    return new ExperimentAppSettingsLogger();
  }

  // The holder class is loaded only when create() first touches it. JVM class initialization then
  // builds INSTANCE exactly once, even under concurrent calls.
  private static final class InstanceHolder {
    private static final ExperimentAppSettingsLogger_Factory INSTANCE = new ExperimentAppSettingsLogger_Factory();
  }
}
