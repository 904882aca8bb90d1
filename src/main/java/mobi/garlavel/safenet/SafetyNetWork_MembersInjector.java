/*
 * Fills the injectable fields of a SafetyNetWork after it has been constructed elsewhere. The
 * injector holds providers for the installation manager and the SafetyNet manager. injectMembers()
 * resolves each and assigns it, passing the inherited field to the base work class's injector and
 * setting this class's own field through injectSafetyNetManager().
 */
package mobi.garlavel.safenet;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.app.installation.AppInstallationManager;
import mobi.garlavel.util.workmanager.AppBandmasterNeededBaseWork_MembersInjector;

@DaggerGenerated
public final class SafetyNetWork_MembersInjector implements MembersInjector<SafetyNetWork> {
  private final Provider<AppInstallationManager> appInstallationManagerProvider;

  private final Provider<SafetyNetManager> safetyNetManagerProvider;

  public SafetyNetWork_MembersInjector(
      Provider<AppInstallationManager> appInstallationManagerProvider,
      Provider<SafetyNetManager> safetyNetManagerProvider) {
    this.appInstallationManagerProvider = appInstallationManagerProvider;
    this.safetyNetManagerProvider = safetyNetManagerProvider;
  }

  @Override
  public void injectMembers(SafetyNetWork instance) {
    // The base-class field is set before the subclass field, which follows the supertype-first
    // order that Dagger uses for member injection.
    AppBandmasterNeededBaseWork_MembersInjector.injectAppInstallationManager(instance, appInstallationManagerProvider.get());
    injectSafetyNetManager(instance, safetyNetManagerProvider.get());
  }

  public static MembersInjector<SafetyNetWork> create(
      Provider<AppInstallationManager> appInstallationManagerProvider,
      Provider<SafetyNetManager> safetyNetManagerProvider) {
    return new SafetyNetWork_MembersInjector(appInstallationManagerProvider, safetyNetManagerProvider);
  }

  /**
   * Writes the field directly, so safetyNetManager must stay non-private and visible from this
   * package; the annotation records which field this method targets.
   */
  @InjectedFieldSignature("mobi.garlavel.safenet.SafetyNetWork.safetyNetManager")
  public static void injectSafetyNetManager(SafetyNetWork instance,
      SafetyNetManager safetyNetManager) {
    instance.safetyNetManager = safetyNetManager;
  }
}
