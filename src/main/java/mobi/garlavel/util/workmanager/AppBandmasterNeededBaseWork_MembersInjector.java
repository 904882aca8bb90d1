package mobi.garlavel.util.workmanager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.app.installation.AppInstallationManager;

@DaggerGenerated
public final class AppBandmasterNeededBaseWork_MembersInjector implements MembersInjector<AppBandmasterNeededBaseWork> {
  private final Provider<AppInstallationManager> appInstallationManagerProvider;

  public AppBandmasterNeededBaseWork_MembersInjector(
      Provider<AppInstallationManager> appInstallationManagerProvider) {
    this.appInstallationManagerProvider = appInstallationManagerProvider;
  }

  public static MembersInjector<AppBandmasterNeededBaseWork> create(
      Provider<AppInstallationManager> appInstallationManagerProvider) {
    return new AppBandmasterNeededBaseWork_MembersInjector(appInstallationManagerProvider);
  }

  @Override
  public void injectMembers(AppBandmasterNeededBaseWork instance) {
    injectAppInstallationManager(instance, appInstallationManagerProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.util.workmanager.AppBandmasterNeededBaseWork.appInstallationManager")
  public static void injectAppInstallationManager(AppBandmasterNeededBaseWork instance,
      AppInstallationManager appInstallationManager) {
    instance.appInstallationManager = appInstallationManager;
  }
}
