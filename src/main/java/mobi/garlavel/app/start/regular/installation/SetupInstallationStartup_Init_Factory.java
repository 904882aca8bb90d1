/*
 * Supplies SetupInstallationStartup.Init objects to Dagger, building each around an
 * AppInstallationManager pulled from the stored provider on every get.
 */
package mobi.garlavel.app.start.regular.installation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.installation.AppInstallationManager;

@DaggerGenerated
public final class SetupInstallationStartup_Init_Factory implements Factory<SetupInstallationStartup.Init> {
  private final Provider<AppInstallationManager> managerProvider;

  /**
   * Only stores the provider. Nothing is resolved until get, so building the factory has no effect
   * on the manager.
   */
  public SetupInstallationStartup_Init_Factory(Provider<AppInstallationManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public SetupInstallationStartup.Init get() {
    return newInstance(managerProvider.get());
  }

  public static SetupInstallationStartup_Init_Factory create(
      Provider<AppInstallationManager> managerProvider) {
    return new SetupInstallationStartup_Init_Factory(managerProvider);
  }

  /**
   * Same construction path that get uses.
   */
  public static SetupInstallationStartup.Init newInstance(AppInstallationManager manager) {
    return new SetupInstallationStartup.Init(manager);
  }
}
