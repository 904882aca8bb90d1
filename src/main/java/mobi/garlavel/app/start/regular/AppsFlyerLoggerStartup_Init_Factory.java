/*
 * Builds the Init for this startup step from the Application and a logger. get() resolves the
 * Application first and then the logger, and newInstance passes both to the Init constructor in
 * that order. No instance is cached here, so every get() produces a new Init.
 */
package mobi.garlavel.app.start.regular;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.flyer.AppsFlyerLogger;

@DaggerGenerated
public final class AppsFlyerLoggerStartup_Init_Factory implements Factory<AppsFlyerLoggerStartup.Init> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppsFlyerLogger> appsFlyerLoggerProvider;

  public AppsFlyerLoggerStartup_Init_Factory(Provider<Application> applicationProvider,
      Provider<AppsFlyerLogger> appsFlyerLoggerProvider) {
    this.applicationProvider = applicationProvider;
    this.appsFlyerLoggerProvider = appsFlyerLoggerProvider;
  }

  @Override
  public AppsFlyerLoggerStartup.Init get() {
    // Both providers are asked again on each call. Whether they return shared objects depends on
    // their scope in the graph, not on this factory.
    return newInstance(applicationProvider.get(), appsFlyerLoggerProvider.get());
  }

  public static AppsFlyerLoggerStartup_Init_Factory create(
      Provider<Application> applicationProvider,
      Provider<AppsFlyerLogger> appsFlyerLoggerProvider) {
    return new AppsFlyerLoggerStartup_Init_Factory(applicationProvider, appsFlyerLoggerProvider);
  }

  public static AppsFlyerLoggerStartup.Init newInstance(Application application,
      AppsFlyerLogger appsFlyerLogger) {
    return new AppsFlyerLoggerStartup.Init(application, appsFlyerLogger);
  }
}
