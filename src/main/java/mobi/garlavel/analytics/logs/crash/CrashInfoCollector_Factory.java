/*
 * Supplies CrashInfoCollector instances to Dagger, each built around a LogsInfoWatcher taken from
 * a Provider.
 */
package mobi.garlavel.analytics.logs.crash;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.logs.LogsInfoWatcher;

@DaggerGenerated
public final class CrashInfoCollector_Factory implements Factory<CrashInfoCollector> {
  private final Provider<LogsInfoWatcher> watcherProvider;

  public CrashInfoCollector_Factory(Provider<LogsInfoWatcher> watcherProvider) {
    this.watcherProvider = watcherProvider;
  }

  @Override
  public CrashInfoCollector get() {
    // The watcher is resolved only when get() runs, not when the factory is created, and a new
    // collector is constructed on every call.
    return newInstance(watcherProvider.get());
  }

  public static CrashInfoCollector_Factory create(
      Provider<LogsInfoWatcher> watcherProvider) {
    return new CrashInfoCollector_Factory(watcherProvider);
  }

  public static CrashInfoCollector newInstance(LogsInfoWatcher watcher) {
    return new CrashInfoCollector(watcher);
  }
}
