/*
 * Supplies the logout interactor from LogoutModule. Each get() resolves the Activity, the
 * CommonLogoutActions and the PlayServicesAvailabilityController eagerly, but wraps the
 * Initializer provider in a Lazy, so the Initializer is only built if the interactor asks for it.
 * The module's result passes the same non-null check as the other provides factories.
 */
package mobi.garlavel.social.auth.injection.logout;

import android.app.Activity;

import co.milavia.auth.logout.ILogoutInteractor;
import co.milavia.bricks.rx.Initializer;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.social.auth.logout.util.CommonLogoutActions;
import mobi.garlavel.util.google.PlayServicesAvailabilityController;

@DaggerGenerated
public final class LogoutModule_ProvideLogoutInteractorFactory implements Factory<ILogoutInteractor> {
  private final LogoutModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<CommonLogoutActions> actionsProvider;

  private final Provider<PlayServicesAvailabilityController> playServicesControllerProvider;

  /**
   * Never queried directly by get(); it is only wrapped in a Lazy there.
   */
  private final Provider<Initializer> initializerProvider;

  public LogoutModule_ProvideLogoutInteractorFactory(LogoutModule module,
      Provider<Activity> activityProvider, Provider<CommonLogoutActions> actionsProvider,
      Provider<PlayServicesAvailabilityController> playServicesControllerProvider,
      Provider<Initializer> initializerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.actionsProvider = actionsProvider;
    this.playServicesControllerProvider = playServicesControllerProvider;
    this.initializerProvider = initializerProvider;
  }

  @Override
  public ILogoutInteractor get() {
    // DoubleCheck.lazy returns a Lazy that calls initializerProvider.get() on its first get() and
    // then keeps that value, so within one interactor the Initializer is obtained at most once; a
    // new Lazy is made on each call here, so separate interactors do not share that cached value.
    return provideLogoutInteractor(module, activityProvider.get(), actionsProvider.get(), playServicesControllerProvider.get(), DoubleCheck.lazy(initializerProvider));
  }

  public static LogoutModule_ProvideLogoutInteractorFactory create(LogoutModule module,
      Provider<Activity> activityProvider, Provider<CommonLogoutActions> actionsProvider,
      Provider<PlayServicesAvailabilityController> playServicesControllerProvider,
      Provider<Initializer> initializerProvider) {
    return new LogoutModule_ProvideLogoutInteractorFactory(module, activityProvider, actionsProvider, playServicesControllerProvider, initializerProvider);
  }

  /**
   * Static form taking an already built Lazy, letting callers decide how the Initializer is
   * deferred; a null interactor from the module still raises a NullPointerException.
   */
  public static ILogoutInteractor provideLogoutInteractor(LogoutModule instance, Activity activity,
      CommonLogoutActions actions, PlayServicesAvailabilityController playServicesController,
      Lazy<Initializer> initializerLazy) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogoutInteractor(activity, actions, playServicesController, initializerLazy));
  }
}
