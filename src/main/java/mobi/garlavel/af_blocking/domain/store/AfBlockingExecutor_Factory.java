/*
 * Builds AfBlockingExecutor objects from an AppsFlyer logger, an experiment manager and coroutine
 * dispatchers, each reached through a provider. The constructor only stores the providers, and
 * each get() pulls a fresh value from all three and passes them to newInstance(), so nothing is
 * resolved until get() runs.
 */
package mobi.garlavel.af_blocking.domain.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.ab.AfStatusBlockingExperimentManager;
import mobi.garlavel.analytics.flyer.AppsFlyerLogger;
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AfBlockingExecutor_Factory implements Factory<AfBlockingExecutor> {
  private final Provider<AppsFlyerLogger> appsFlyerLoggerProvider;

  private final Provider<AfStatusBlockingExperimentManager> experimentManagerProvider;

  private final Provider<CoroutinesDispatchersProvider> dispatchersProvider;

  public AfBlockingExecutor_Factory(Provider<AppsFlyerLogger> appsFlyerLoggerProvider,
      Provider<AfStatusBlockingExperimentManager> experimentManagerProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider) {
    this.appsFlyerLoggerProvider = appsFlyerLoggerProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AfBlockingExecutor get() {
    // Provider values are passed in the constructor's order: logger, experiment manager,
    // dispatchers. Whether repeated get() calls share dependency objects depends on how each
    // provider is bound, not on this factory, which keeps nothing between calls.
    return newInstance(appsFlyerLoggerProvider.get(), experimentManagerProvider.get(), dispatchersProvider.get());
  }

  public static AfBlockingExecutor_Factory create(Provider<AppsFlyerLogger> appsFlyerLoggerProvider,
      Provider<AfStatusBlockingExperimentManager> experimentManagerProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider) {
    return new AfBlockingExecutor_Factory(appsFlyerLoggerProvider, experimentManagerProvider, dispatchersProvider);
  }

  // Lets callers that already hold the three dependencies build an executor directly, and get()
  // routes through it so both paths construct the executor the same way.
  public static AfBlockingExecutor newInstance(AppsFlyerLogger appsFlyerLogger,
      AfStatusBlockingExperimentManager experimentManager,
      CoroutinesDispatchersProvider dispatchersProvider) {
    return new AfBlockingExecutor(appsFlyerLogger, experimentManager, dispatchersProvider);
  }
}
