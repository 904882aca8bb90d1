/*
 * Supplies the JobConfigurator binding by forwarding a WorkManagerConfigurator Provider to
 * JobAppModuleImpl.provideJobConfigurator and null-checking the result.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.jobs.configuration.JobConfigurator;
import mobi.garlavel.jobs.configuration.WorkManagerConfigurator;

@DaggerGenerated
public final class JobAppModuleImpl_ProvideJobConfiguratorFactory implements Factory<JobConfigurator> {
  private final JobAppModuleImpl impl;

  private final Provider<WorkManagerConfigurator> configuratorProvider;

  public JobAppModuleImpl_ProvideJobConfiguratorFactory(JobAppModuleImpl impl,
      Provider<WorkManagerConfigurator> configuratorProvider) {
    this.impl = impl;
    this.configuratorProvider = configuratorProvider;
  }

  @Override
  public JobConfigurator get() {
    // The Provider itself is passed on, not a resolved configurator. The module therefore controls
    // when a WorkManagerConfigurator is built and may call get() on it more than once. Nothing is
    // created here before the module asks.
    return provideJobConfigurator(impl, configuratorProvider);
  }

  public static JobAppModuleImpl_ProvideJobConfiguratorFactory create(JobAppModuleImpl impl,
      Provider<WorkManagerConfigurator> configuratorProvider) {
    return new JobAppModuleImpl_ProvideJobConfiguratorFactory(impl, configuratorProvider);
  }

  public static JobConfigurator provideJobConfigurator(JobAppModuleImpl instance,
      Provider<WorkManagerConfigurator> configuratorProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideJobConfigurator(configuratorProvider));
  }
}
