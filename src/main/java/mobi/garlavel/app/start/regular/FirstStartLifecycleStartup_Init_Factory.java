/*
 * Builds FirstStartLifecycleStartup.Init around an AppsFlyerLogger: the logger provider is stored
 * at construction and resolved only inside get(), which passes the logger to newInstance.
 */
package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.flyer.AppsFlyerLogger;

@DaggerGenerated
public final class FirstStartLifecycleStartup_Init_Factory implements Factory<FirstStartLifecycleStartup.Init> {
  private final Provider<AppsFlyerLogger> loggerProvider;

  public FirstStartLifecycleStartup_Init_Factory(Provider<AppsFlyerLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FirstStartLifecycleStartup.Init get() {
    return newInstance(loggerProvider.get());
  }

  public static FirstStartLifecycleStartup_Init_Factory create(
      Provider<AppsFlyerLogger> loggerProvider) {
    return new FirstStartLifecycleStartup_Init_Factory(loggerProvider);
  }

  /**
   * Used when a logger instance is already available; it does no provider lookup and returns a new
   * Init each time.
   */
  public static FirstStartLifecycleStartup.Init newInstance(AppsFlyerLogger logger) {
    return new FirstStartLifecycleStartup.Init(logger);
  }
}
