/*
 * Supplies JobsStartup.Init with a JobConfigurationManager and a JobRunnerProxy. The factory holds
 * their providers, and get() resolves the configuration manager before the runner proxy, then
 * hands both to newInstance for the Init constructor.
 */
package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.jobs.configuration.JobConfigurationManager;
import mobi.garlavel.jobs.configuration.JobRunnerProxy;

@DaggerGenerated
public final class JobsStartup_Init_Factory implements Factory<JobsStartup.Init> {
  private final Provider<JobConfigurationManager> configurationManagerProvider;

  private final Provider<JobRunnerProxy> runnerProxyProvider;

  public JobsStartup_Init_Factory(Provider<JobConfigurationManager> configurationManagerProvider,
      Provider<JobRunnerProxy> runnerProxyProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.runnerProxyProvider = runnerProxyProvider;
  }

  @Override
  public JobsStartup.Init get() {
    // Because Java evaluates arguments left to right, the configuration manager is always obtained
    // before the runner proxy.
    return newInstance(configurationManagerProvider.get(), runnerProxyProvider.get());
  }

  /**
   * Does the same as the constructor; wiring code can use either one to get a factory.
   */
  public static JobsStartup_Init_Factory create(
      Provider<JobConfigurationManager> configurationManagerProvider,
      Provider<JobRunnerProxy> runnerProxyProvider) {
    return new JobsStartup_Init_Factory(configurationManagerProvider, runnerProxyProvider);
  }

  public static JobsStartup.Init newInstance(JobConfigurationManager configurationManager,
      JobRunnerProxy runnerProxy) {
    return new JobsStartup.Init(configurationManager, runnerProxy);
  }
}
