/*
 * Supplies AdsInfoWatcher instances to Dagger, taking the CrashLogsInfoController dependency from
 * a Provider. Each get() pulls a controller and constructs a new watcher through newInstance.
 */
package mobi.garlavel.analytics.logs.ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.logs.controllers.CrashLogsInfoController;

@DaggerGenerated
public final class AdsInfoWatcher_Factory implements Factory<AdsInfoWatcher> {
  private final Provider<CrashLogsInfoController> controllerProvider;

  public AdsInfoWatcher_Factory(Provider<CrashLogsInfoController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public AdsInfoWatcher get() {
    // The controller is requested again on every call, so whether watchers share one controller
    // depends on how its binding is scoped.
    return newInstance(controllerProvider.get());
  }

  public static AdsInfoWatcher_Factory create(
      Provider<CrashLogsInfoController> controllerProvider) {
    return new AdsInfoWatcher_Factory(controllerProvider);
  }

  public static AdsInfoWatcher newInstance(CrashLogsInfoController controller) {
    return new AdsInfoWatcher(controller);
  }
}
