/*
 * Supplies SystemInfoWatcher instances to Dagger from three Providers: an androidx Lifecycle, a
 * SystemWatcherCriteria and a SystemInfoModulesProvider. All three are resolved eagerly at get()
 * and passed to newInstance, which constructs a new watcher each time.
 */
package mobi.garlavel.analytics.system;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SystemInfoWatcher_Factory implements Factory<SystemInfoWatcher> {
  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<SystemWatcherCriteria> criteriaProvider;

  private final Provider<SystemInfoModulesProvider> modulesProviderProvider;

  public SystemInfoWatcher_Factory(Provider<Lifecycle> lifecycleProvider,
      Provider<SystemWatcherCriteria> criteriaProvider,
      Provider<SystemInfoModulesProvider> modulesProviderProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.criteriaProvider = criteriaProvider;
    this.modulesProviderProvider = modulesProviderProvider;
  }

  @Override
  public SystemInfoWatcher get() {
    // Arguments resolve left to right, lifecycle first and modules provider last; each call
    // obtains all three afresh from their providers.
    return newInstance(lifecycleProvider.get(), criteriaProvider.get(), modulesProviderProvider.get());
  }

  public static SystemInfoWatcher_Factory create(Provider<Lifecycle> lifecycleProvider,
      Provider<SystemWatcherCriteria> criteriaProvider,
      Provider<SystemInfoModulesProvider> modulesProviderProvider) {
    return new SystemInfoWatcher_Factory(lifecycleProvider, criteriaProvider, modulesProviderProvider);
  }

  public static SystemInfoWatcher newInstance(Lifecycle lifecycle,
      SystemWatcherCriteria criteria, SystemInfoModulesProvider modulesProvider) {
    return new SystemInfoWatcher(lifecycle, criteria, modulesProvider);
  }
}
