/*
 * Supplies FetchedInstallationStartup.Init objects to Dagger from an AppInstallationManager and an
 * InnerStat. Both providers are kept from construction and read only in get. get fetches the
 * manager first and the stat second, then builds the Init through newInstance.
 */
package mobi.garlavel.app.start.regular.installation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerStat;
import mobi.garlavel.app.installation.AppInstallationManager;

@DaggerGenerated
public final class FetchedInstallationStartup_Init_Factory implements Factory<FetchedInstallationStartup.Init> {
  private final Provider<AppInstallationManager> managerProvider;

  /**
   * Read on every get call rather than once, so the Init receives whatever instance the InnerStat
   * binding yields at that moment.
   */
  private final Provider<InnerStat> statProvider;

  public FetchedInstallationStartup_Init_Factory(Provider<AppInstallationManager> managerProvider,
      Provider<InnerStat> statProvider) {
    this.managerProvider = managerProvider;
    this.statProvider = statProvider;
  }

  @Override
  public FetchedInstallationStartup.Init get() {
    return newInstance(managerProvider.get(), statProvider.get());
  }

  public static FetchedInstallationStartup_Init_Factory create(
      Provider<AppInstallationManager> managerProvider, Provider<InnerStat> statProvider) {
    return new FetchedInstallationStartup_Init_Factory(managerProvider, statProvider);
  }

  public static FetchedInstallationStartup.Init newInstance(AppInstallationManager manager,
      InnerStat stat) {
    return new FetchedInstallationStartup.Init(manager, stat);
  }
}
