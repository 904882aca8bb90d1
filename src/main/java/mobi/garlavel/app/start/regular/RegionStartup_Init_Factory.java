/*
 * Builds RegionStartup.Init from a RegionManager and an ApplicationController. It keeps their
 * providers as fields, resolves both in get() with the manager first, and passes them to
 * newInstance for the Init constructor.
 */
package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.controllers.ApplicationController;
import mobi.garlavel.international.manager.RegionManager;

@DaggerGenerated
public final class RegionStartup_Init_Factory implements Factory<RegionStartup.Init> {
  private final Provider<RegionManager> managerProvider;

  private final Provider<ApplicationController> controllerProvider;

  public RegionStartup_Init_Factory(Provider<RegionManager> managerProvider,
      Provider<ApplicationController> controllerProvider) {
    this.managerProvider = managerProvider;
    this.controllerProvider = controllerProvider;
  }

  /**
   * Each call returns a new Init and asks both providers again. A provider that throws stops
   * construction.
   */
  @Override
  public RegionStartup.Init get() {
    return newInstance(managerProvider.get(), controllerProvider.get());
  }

  public static RegionStartup_Init_Factory create(Provider<RegionManager> managerProvider,
      Provider<ApplicationController> controllerProvider) {
    return new RegionStartup_Init_Factory(managerProvider, controllerProvider);
  }

  /**
   * Direct path for callers that already hold both instances.
   */
  public static RegionStartup.Init newInstance(RegionManager manager,
      ApplicationController controller) {
    return new RegionStartup.Init(manager, controller);
  }
}
