/*
 * Builds RootNavigationController objects for Dagger from four providers: activity, router, screen
 * converter and navigator holder. The static create method wraps the providers in a factory, and
 * newInstance calls the constructor directly.
 */
package mobi.garlavel.main.menu.navigation;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.main.menu.SupportScreenConverter;

import ru.terrakok.cicerone.NavigatorHolder;

@DaggerGenerated
public final class RootNavigationController_Factory implements Factory<RootNavigationController> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<GarlaVelRouter> routerProvider;

  private final Provider<SupportScreenConverter> converterProvider;

  private final Provider<NavigatorHolder> holderProvider;

  public RootNavigationController_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<GarlaVelRouter> routerProvider, Provider<SupportScreenConverter> converterProvider,
      Provider<NavigatorHolder> holderProvider) {
    this.activityProvider = activityProvider;
    this.routerProvider = routerProvider;
    this.converterProvider = converterProvider;
    this.holderProvider = holderProvider;
  }

  @Override
  public RootNavigationController get() {
    // Each call reads all four providers again and builds a new controller from their current
    // values.
    return newInstance(activityProvider.get(), routerProvider.get(), converterProvider.get(), holderProvider.get());
  }

  public static RootNavigationController_Factory create(
      Provider<AppCompatActivity> activityProvider, Provider<GarlaVelRouter> routerProvider,
      Provider<SupportScreenConverter> converterProvider,
      Provider<NavigatorHolder> holderProvider) {
    return new RootNavigationController_Factory(activityProvider, routerProvider, converterProvider, holderProvider);
  }

  /**
   * The argument order matches the constructor. converterProvider's value becomes the screens
   * parameter and holderProvider's value becomes navigatorHolder.
   */
  public static RootNavigationController newInstance(AppCompatActivity activity, GarlaVelRouter router,
      SupportScreenConverter screens, NavigatorHolder navigatorHolder) {
    return new RootNavigationController(activity, router, screens, navigatorHolder);
  }
}
