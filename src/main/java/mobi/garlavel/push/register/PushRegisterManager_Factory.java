/*
 * Assembles PushRegisterManager from six collaborators: an Android Context, a job runner proxy,
 * preferences, the push token storage, the registration analytics and a registration log. The
 * factory stores one provider per collaborator. get() pulls a value from each and hands them in
 * fixed order to newInstance(), which calls the constructor. create() and the public constructor
 * are two equivalent ways to build the factory.
 */
package mobi.garlavel.push.register;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.jobs.configuration.JobRunnerProxy;
import mobi.garlavel.jobs.logs.PushRegisterLog;

@DaggerGenerated
public final class PushRegisterManager_Factory implements Factory<PushRegisterManager> {
  private final Provider<Context> contextProvider;

  private final Provider<JobRunnerProxy> jobRunnerProxyProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<PushTokenStorage> pushTokenStorageProvider;

  private final Provider<PushRegisterAnalytics> pushRegisterAnalyticsProvider;

  private final Provider<PushRegisterLog> pushRegisterLogProvider;

  /**
   * Holds the providers without calling them, so no collaborator is created until get() runs.
   */
  public PushRegisterManager_Factory(Provider<Context> contextProvider,
      Provider<JobRunnerProxy> jobRunnerProxyProvider, Provider<Prefs> prefsProvider,
      Provider<PushTokenStorage> pushTokenStorageProvider,
      Provider<PushRegisterAnalytics> pushRegisterAnalyticsProvider,
      Provider<PushRegisterLog> pushRegisterLogProvider) {
    this.contextProvider = contextProvider;
    this.jobRunnerProxyProvider = jobRunnerProxyProvider;
    this.prefsProvider = prefsProvider;
    this.pushTokenStorageProvider = pushTokenStorageProvider;
    this.pushRegisterAnalyticsProvider = pushRegisterAnalyticsProvider;
    this.pushRegisterLogProvider = pushRegisterLogProvider;
  }

  /**
   * The providers are resolved left to right in parameter order on each call; if any of them
   * throws, no manager is constructed.
   */
  @Override
  public PushRegisterManager get() {
    return newInstance(contextProvider.get(), jobRunnerProxyProvider.get(), prefsProvider.get(), pushTokenStorageProvider.get(), pushRegisterAnalyticsProvider.get(), pushRegisterLogProvider.get());
  }

  public static PushRegisterManager_Factory create(Provider<Context> contextProvider,
      Provider<JobRunnerProxy> jobRunnerProxyProvider, Provider<Prefs> prefsProvider,
      Provider<PushTokenStorage> pushTokenStorageProvider,
      Provider<PushRegisterAnalytics> pushRegisterAnalyticsProvider,
      Provider<PushRegisterLog> pushRegisterLogProvider) {
    return new PushRegisterManager_Factory(contextProvider, jobRunnerProxyProvider, prefsProvider, pushTokenStorageProvider, pushRegisterAnalyticsProvider, pushRegisterLogProvider);
  }

  /**
   * All six parameters have distinct types, so an argument order that does not match the
   * constructor fails to compile rather than wiring the wrong object.
   */
  public static PushRegisterManager newInstance(Context context, JobRunnerProxy jobRunnerProxy,
      Prefs prefs, PushTokenStorage pushTokenStorage, PushRegisterAnalytics pushRegisterAnalytics,
      PushRegisterLog pushRegisterLog) {
    return new PushRegisterManager(context, jobRunnerProxy, prefs, pushTokenStorage, pushRegisterAnalytics, pushRegisterLog);
  }
}
