/*
 * Supplies AcceptedInstallationStartup.Init objects to Dagger, each given an
 * AppInstallationManager read from the stored provider when get runs.
 */
package mobi.garlavel.app.start.regular.installation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.installation.AppInstallationManager;

@DaggerGenerated
public final class AcceptedInstallationStartup_Init_Factory implements Factory<AcceptedInstallationStartup.Init> {
  private final Provider<AppInstallationManager> managerProvider;

  public AcceptedInstallationStartup_Init_Factory(
      Provider<AppInstallationManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public AcceptedInstallationStartup.Init get() {
    return newInstance(managerProvider.get());
  }

  public static AcceptedInstallationStartup_Init_Factory create(
      Provider<AppInstallationManager> managerProvider) {
    return new AcceptedInstallationStartup_Init_Factory(managerProvider);
  }

  /**
   * Static entry that takes a ready manager. get uses it, and it can be called without any
   * provider. It adds no checks before the Init constructor.
   */
  public static AcceptedInstallationStartup.Init newInstance(AppInstallationManager manager) {
    return new AcceptedInstallationStartup.Init(manager);
  }
}
