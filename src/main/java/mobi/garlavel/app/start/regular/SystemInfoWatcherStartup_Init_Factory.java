/*
 * Supplies SystemInfoWatcherStartup.Init objects to Dagger, each built around a SystemInfoWatcher
 * taken from the stored provider at get time.
 */
package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.system.SystemInfoWatcher;

@DaggerGenerated
public final class SystemInfoWatcherStartup_Init_Factory implements Factory<SystemInfoWatcherStartup.Init> {
  private final Provider<SystemInfoWatcher> watcherProvider;

  public SystemInfoWatcherStartup_Init_Factory(Provider<SystemInfoWatcher> watcherProvider) {
    this.watcherProvider = watcherProvider;
  }

  @Override
  public SystemInfoWatcherStartup.Init get() {
    // Each call reads the provider anew and builds a fresh Init. The constructor stores the
    // provider unchecked, so a null provider only fails here.
    return newInstance(watcherProvider.get());
  }

  public static SystemInfoWatcherStartup_Init_Factory create(
      Provider<SystemInfoWatcher> watcherProvider) {
    return new SystemInfoWatcherStartup_Init_Factory(watcherProvider);
  }

  public static SystemInfoWatcherStartup.Init newInstance(SystemInfoWatcher watcher) {
    return new SystemInfoWatcherStartup.Init(watcher);
  }
}
