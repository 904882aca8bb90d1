/*
 * Builds WorkManagerConfigurator for Dagger from a Context and a WorkRunner provider. The Context
 * is resolved in get, but the WorkRunner is not: get passes the provider itself through
 * newInstance to the constructor. The configurator therefore decides when, and how often, it
 * obtains a WorkRunner.
 */
package mobi.garlavel.jobs.configuration;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.jobs.runner.WorkRunner;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkManagerConfigurator_Factory implements Factory<WorkManagerConfigurator> {
  private final Provider<Context> contextProvider;

  private final Provider<WorkRunner> workRunnerProvider;

  public WorkManagerConfigurator_Factory(Provider<Context> contextProvider,
      Provider<WorkRunner> workRunnerProvider) {
    this.contextProvider = contextProvider;
    this.workRunnerProvider = workRunnerProvider;
  }

  @Override
  public WorkManagerConfigurator get() {
    // Passing workRunnerProvider rather than its value means no WorkRunner is created while the
    // configurator is being built.
    return newInstance(contextProvider.get(), workRunnerProvider);
  }

  public static WorkManagerConfigurator_Factory create(Provider<Context> contextProvider,
      Provider<WorkRunner> workRunnerProvider) {
    return new WorkManagerConfigurator_Factory(contextProvider, workRunnerProvider);
  }

  public static WorkManagerConfigurator newInstance(Context context,
      Provider<WorkRunner> workRunner) {
    return new WorkManagerConfigurator(context, workRunner);
  }
}
