/*
 * Builds SplashStartup.Init from the ApplicationController: the controller provider is stored,
 * resolved in get(), and passed to newInstance, which calls the Init constructor.
 */
package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.controllers.ApplicationController;

@DaggerGenerated
public final class SplashStartup_Init_Factory implements Factory<SplashStartup.Init> {
  private final Provider<ApplicationController> controllerProvider;

  public SplashStartup_Init_Factory(Provider<ApplicationController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  /**
   * A fresh Init comes back on each call. RegionStartup_Init_Factory also takes a provider of this
   * same controller type.
   */
  @Override
  public SplashStartup.Init get() {
    return newInstance(controllerProvider.get());
  }

  public static SplashStartup_Init_Factory create(
      Provider<ApplicationController> controllerProvider) {
    return new SplashStartup_Init_Factory(controllerProvider);
  }

  public static SplashStartup.Init newInstance(ApplicationController controller) {
    return new SplashStartup.Init(controller);
  }
}
