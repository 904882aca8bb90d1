/*
 * Assembles AuthController from five collaborators: the login, register and logout controllers,
 * the root navigation controller and the auth result manager. create() and the constructor keep
 * the providers. get() asks each provider for an instance in that order and passes the results to
 * newInstance(), which constructs a new controller on every call.
 * FacebookLoginInteractions_Factory and RealAuthResultController_Factory both request this
 * AuthController type. FacebookLoginPresenter_Factory and RealAuthResultController_Factory both
 * request AuthResultManager. Whether those callers share one object depends on the providers
 * handed to each factory.
 */
package mobi.garlavel.social.auth.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.social.auth.login.GarlaVelLoginController;
import mobi.garlavel.social.auth.logout.GarlaVelLogoutController;
import mobi.garlavel.social.auth.register.GarlaVelRegisterController;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthController_Factory implements Factory<AuthController> {
  private final Provider<GarlaVelLoginController> loginControllerProvider;

  private final Provider<GarlaVelRegisterController> registerControllerProvider;

  private final Provider<GarlaVelLogoutController> logoutControllerProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  private final Provider<AuthResultManager> authResultManagerProvider;

  public AuthController_Factory(Provider<GarlaVelLoginController> loginControllerProvider,
      Provider<GarlaVelRegisterController> registerControllerProvider,
      Provider<GarlaVelLogoutController> logoutControllerProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<AuthResultManager> authResultManagerProvider) {
    this.loginControllerProvider = loginControllerProvider;
    this.registerControllerProvider = registerControllerProvider;
    this.logoutControllerProvider = logoutControllerProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
    this.authResultManagerProvider = authResultManagerProvider;
  }

  @Override
  public AuthController get() {
    // Argument order here must match newInstance() and the AuthController constructor, and the
    // order of the provider calls decides which dependency is created first.
    return newInstance(loginControllerProvider.get(), registerControllerProvider.get(), logoutControllerProvider.get(), rootNavigationControllerProvider.get(), authResultManagerProvider.get());
  }

  public static AuthController_Factory create(
      Provider<GarlaVelLoginController> loginControllerProvider,
      Provider<GarlaVelRegisterController> registerControllerProvider,
      Provider<GarlaVelLogoutController> logoutControllerProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<AuthResultManager> authResultManagerProvider) {
    return new AuthController_Factory(loginControllerProvider, registerControllerProvider, logoutControllerProvider, rootNavigationControllerProvider, authResultManagerProvider);
  }

  // Direct construction path that bypasses the providers.
  public static AuthController newInstance(GarlaVelLoginController loginController,
      GarlaVelRegisterController registerController, GarlaVelLogoutController logoutController,
      RootNavigationController rootNavigationController, AuthResultManager authResultManager) {
    return new AuthController(loginController, registerController, logoutController, rootNavigationController, authResultManager);
  }
}
