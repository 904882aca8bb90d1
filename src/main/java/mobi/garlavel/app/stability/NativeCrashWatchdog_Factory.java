/*
 * Dagger factory for NativeCrashWatchdog, whose single dependency is a JobRunnerProxy. create()
 * stores the provider. get() resolves it and forwards it to newInstance, which calls the
 * constructor. No instance is cached, so each get() returns a new watchdog.
 */
package mobi.garlavel.app.stability;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.jobs.configuration.JobRunnerProxy;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NativeCrashWatchdog_Factory implements Factory<NativeCrashWatchdog> {
  private final Provider<JobRunnerProxy> jobRunnerProxyProvider;

  public NativeCrashWatchdog_Factory(Provider<JobRunnerProxy> jobRunnerProxyProvider) {
    this.jobRunnerProxyProvider = jobRunnerProxyProvider;
  }

  @Override
  public NativeCrashWatchdog get() {
    // The proxy is fetched at call time, not when the factory is created.
    return newInstance(jobRunnerProxyProvider.get());
  }

  public static NativeCrashWatchdog_Factory create(
      Provider<JobRunnerProxy> jobRunnerProxyProvider) {
    return new NativeCrashWatchdog_Factory(jobRunnerProxyProvider);
  }

  public static NativeCrashWatchdog newInstance(JobRunnerProxy jobRunnerProxy) {
    return new NativeCrashWatchdog(jobRunnerProxy);
  }
}
