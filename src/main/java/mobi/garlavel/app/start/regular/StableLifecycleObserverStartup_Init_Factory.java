/*
 * Supplies StableLifecycleObserverStartup.Init objects to Dagger from an ApplicationController and
 * an AppServiceLocator. The providers are stored when the factory is built and read only in get,
 * which pulls one value from each and hands both to newInstance. Nothing is cached here, so
 * whether calls share dependencies rests on the providers' own scopes.
 */
package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.controllers.ApplicationController;
import mobi.garlavel.di.service.AppServiceLocator;

@DaggerGenerated
public final class StableLifecycleObserverStartup_Init_Factory implements Factory<StableLifecycleObserverStartup.Init> {
  private final Provider<ApplicationController> controllerProvider;

  private final Provider<AppServiceLocator> locatorProvider;

  public StableLifecycleObserverStartup_Init_Factory(
      Provider<ApplicationController> controllerProvider,
      Provider<AppServiceLocator> locatorProvider) {
    this.controllerProvider = controllerProvider;
    this.locatorProvider = locatorProvider;
  }

  @Override
  public StableLifecycleObserverStartup.Init get() {
    // Java evaluates arguments left to right, so the controller is fetched before the locator.
    return newInstance(controllerProvider.get(), locatorProvider.get());
  }

  public static StableLifecycleObserverStartup_Init_Factory create(
      Provider<ApplicationController> controllerProvider,
      Provider<AppServiceLocator> locatorProvider) {
    return new StableLifecycleObserverStartup_Init_Factory(controllerProvider, locatorProvider);
  }

  public static StableLifecycleObserverStartup.Init newInstance(ApplicationController controller,
      AppServiceLocator locator) {
    return new StableLifecycleObserverStartup.Init(controller, locator);
  }
}
