/*
 * Supplies ServerEndpoints from the module's provideServerEndpoints(), calling it again on each
 * get() and holding no dependencies beyond the module itself.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobi.garlavel.rest.retrofit.ServerEndpoints;

@DaggerGenerated
public final class AppModule_ProvideServerEndpointsFactory implements Factory<ServerEndpoints> {
  private final AppModule module;

  public AppModule_ProvideServerEndpointsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ServerEndpoints get() {
    return provideServerEndpoints(module);
  }

  public static AppModule_ProvideServerEndpointsFactory create(AppModule module) {
    return new AppModule_ProvideServerEndpointsFactory(module);
  }

  public static ServerEndpoints provideServerEndpoints(AppModule instance) {
    // The module must return a non-null ServerEndpoints; a null raises a NullPointerException from
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideServerEndpoints());
  }
}
