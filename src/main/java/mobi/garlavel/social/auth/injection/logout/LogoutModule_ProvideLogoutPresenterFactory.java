/*
 * Supplies the logout presenter from LogoutModule by resolving a logout interactor, a
 * GarlaVelLogoutController, an AuthSessionManager and Prefs on each get() and handing them to the
 * module. The interactor is requested through its own Provider, so the logout interactor binding
 * decides whether a fresh one is built per presenter. A null presenter from the module is rejected
 * with a NullPointerException.
 */
package mobi.garlavel.social.auth.injection.logout;

import co.milavia.auth.logout.ILogoutInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.auth.logout.GarlaVelLogoutController;
import mobi.garlavel.social.auth.logout.ILogoutPresenter;

@DaggerGenerated
public final class LogoutModule_ProvideLogoutPresenterFactory implements Factory<ILogoutPresenter> {
  private final LogoutModule module;

  private final Provider<ILogoutInteractor> interactorProvider;

  private final Provider<GarlaVelLogoutController> controllerProvider;

  private final Provider<AuthSessionManager> sessionManagerProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * Stores providers only; no dependency is resolved until get() is called.
   */
  public LogoutModule_ProvideLogoutPresenterFactory(LogoutModule module,
      Provider<ILogoutInteractor> interactorProvider,
      Provider<GarlaVelLogoutController> controllerProvider,
      Provider<AuthSessionManager> sessionManagerProvider, Provider<Prefs> prefsProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.controllerProvider = controllerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ILogoutPresenter get() {
    // Providers are read in parameter order, interactor first and Prefs last; if one throws, the
    // later ones are not queried and no presenter is built.
    return provideLogoutPresenter(module, interactorProvider.get(), controllerProvider.get(), sessionManagerProvider.get(), prefsProvider.get());
  }

  public static LogoutModule_ProvideLogoutPresenterFactory create(LogoutModule module,
      Provider<ILogoutInteractor> interactorProvider,
      Provider<GarlaVelLogoutController> controllerProvider,
      Provider<AuthSessionManager> sessionManagerProvider, Provider<Prefs> prefsProvider) {
    // Same as the constructor; it adds no validation of the providers.
    return new LogoutModule_ProvideLogoutPresenterFactory(module, interactorProvider, controllerProvider, sessionManagerProvider, prefsProvider);
  }

  public static ILogoutPresenter provideLogoutPresenter(LogoutModule instance,
      ILogoutInteractor interactor, GarlaVelLogoutController controller,
      AuthSessionManager sessionManager, Prefs prefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogoutPresenter(interactor, controller, sessionManager, prefs));
  }
}
