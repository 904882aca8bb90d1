/*
 * Builds ForceUpdateNavigator around a GarlaVelRouter taken from routerProvider at each get.
 * ForceUpdatePopupInteractions_Factory consumes the navigator, and the popup presenter factory in
 * turn consumes those interactions.
 */
package mobi.garlavel.forceupdate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.main.menu.navigation.GarlaVelRouter;

@DaggerGenerated
public final class ForceUpdateNavigator_Factory implements Factory<ForceUpdateNavigator> {
  private final Provider<GarlaVelRouter> routerProvider;

  public ForceUpdateNavigator_Factory(Provider<GarlaVelRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public ForceUpdateNavigator get() {
    // Builds a new navigator per call; whether they share one router depends on how the router
    // binding is scoped.
    return newInstance(routerProvider.get());
  }

  public static ForceUpdateNavigator_Factory create(Provider<GarlaVelRouter> routerProvider) {
    return new ForceUpdateNavigator_Factory(routerProvider);
  }

  public static ForceUpdateNavigator newInstance(GarlaVelRouter router) {
    return new ForceUpdateNavigator(router);
  }
}
