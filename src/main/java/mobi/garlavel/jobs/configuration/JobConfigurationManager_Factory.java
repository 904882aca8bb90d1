/*
 * Builds JobConfigurationManager for Dagger from a JobConfigurator and a JobRunnerProxy. create
 * captures both providers. get resolves them, configurator first, and newInstance passes them to
 * the constructor in that order.
 */
package mobi.garlavel.jobs.configuration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JobConfigurationManager_Factory implements Factory<JobConfigurationManager> {
  private final Provider<JobConfigurator> configuratorProvider;

  private final Provider<JobRunnerProxy> runnerProxyProvider;

  public JobConfigurationManager_Factory(Provider<JobConfigurator> configuratorProvider,
      Provider<JobRunnerProxy> runnerProxyProvider) {
    this.configuratorProvider = configuratorProvider;
    this.runnerProxyProvider = runnerProxyProvider;
  }

  @Override
  public JobConfigurationManager get() {
    // Each call constructs a new manager; whether the configurator and proxy are shared depends
    // only on what their providers return.
    return newInstance(configuratorProvider.get(), runnerProxyProvider.get());
  }

  public static JobConfigurationManager_Factory create(
      Provider<JobConfigurator> configuratorProvider, Provider<JobRunnerProxy> runnerProxyProvider) {
    return new JobConfigurationManager_Factory(configuratorProvider, runnerProxyProvider);
  }

  public static JobConfigurationManager newInstance(JobConfigurator configurator,
      JobRunnerProxy runnerProxy) {
    return new JobConfigurationManager(configurator, runnerProxy);
  }
}
