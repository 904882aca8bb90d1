/*
 * Wraps NavigationModule's static provideRouter as a stateless Factory<GarlaVelRouter>. create()
 * returns one shared factory, and each router the static method returns is null-checked.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobi.garlavel.main.menu.navigation.GarlaVelRouter;

@DaggerGenerated
public final class NavigationModule_ProvideRouterFactory implements Factory<GarlaVelRouter> {
  @Override
  public GarlaVelRouter get() {
    // Every get() calls the static method anew, so whether callers share one router depends on
    // NavigationModule.
    return provideRouter();
  }

  public static NavigationModule_ProvideRouterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GarlaVelRouter provideRouter() {
    return Preconditions.checkNotNullFromProvides(NavigationModule.provideRouter());
  }

  private static final class InstanceHolder {
    private static final NavigationModule_ProvideRouterFactory INSTANCE = new NavigationModule_ProvideRouterFactory();
  }
}
