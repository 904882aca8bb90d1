/*
 * Produces AppInstallationManager objects for Dagger by resolving an Installation from its
 * provider inside get() and passing it to the manager's constructor.
 */
package mobi.garlavel.app.installation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AppInstallationManager_Factory implements Factory<AppInstallationManager> {
  private final Provider<Installation> installationProvider;

  public AppInstallationManager_Factory(Provider<Installation> installationProvider) {
    this.installationProvider = installationProvider;
  }

  @Override
  public AppInstallationManager get() {
    return newInstance(installationProvider.get());
  }

  public static AppInstallationManager_Factory create(
      Provider<Installation> installationProvider) {
    return new AppInstallationManager_Factory(installationProvider);
  }

  /**
   * Static entry point for callers that already hold an Installation and want a manager without
   * going through a provider.
   */
  public static AppInstallationManager newInstance(Installation installation) {
    return new AppInstallationManager(installation);
  }
}
