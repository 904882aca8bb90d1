/*
 * Creates a LogsInfoWatcher from a CrashLogsInfoController and an AppServiceLocator, both pulled
 * from their providers on every get(), so each call produces a separate watcher whose dependencies
 * may or may not be shared, depending on how the providers are scoped.
 */
package mobi.garlavel.analytics.logs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.logs.controllers.CrashLogsInfoController;
import mobi.garlavel.di.service.AppServiceLocator;

@DaggerGenerated
public final class LogsInfoWatcher_Factory implements Factory<LogsInfoWatcher> {
  private final Provider<CrashLogsInfoController> controllerProvider;

  private final Provider<AppServiceLocator> locatorProvider;

  public LogsInfoWatcher_Factory(Provider<CrashLogsInfoController> controllerProvider,
      Provider<AppServiceLocator> locatorProvider) {
    this.controllerProvider = controllerProvider;
    this.locatorProvider = locatorProvider;
  }

  @Override
  public LogsInfoWatcher get() {
    // The controller is fetched before the locator; both are requested eagerly, even if the
    // watcher only uses them later.
    return newInstance(controllerProvider.get(), locatorProvider.get());
  }

  public static LogsInfoWatcher_Factory create(
      Provider<CrashLogsInfoController> controllerProvider,
      Provider<AppServiceLocator> locatorProvider) {
    return new LogsInfoWatcher_Factory(controllerProvider, locatorProvider);
  }

  public static LogsInfoWatcher newInstance(CrashLogsInfoController controller,
      AppServiceLocator locator) {
    return new LogsInfoWatcher(controller, locator);
  }
}
