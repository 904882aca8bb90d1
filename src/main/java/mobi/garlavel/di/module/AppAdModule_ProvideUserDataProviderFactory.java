/*
 * Supplies the ads IUserDataProvider by passing an AuthSessionManager, a LastGeoLocationHolder and
 * a GarlaVelAppFeaturesHelper to AppAdModule.provideUserDataProvider. Calling get() pulls one
 * instance from each of the three providers, in that order, and hands them to the static
 * provideUserDataProvider method. That method calls the module and rejects a null result. Nothing
 * is cached, so each get() call runs the module method again.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.IUserDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.map.LastGeoLocationHolder;
import mobi.garlavel.social.auth.AuthSessionManager;

@DaggerGenerated
public final class AppAdModule_ProvideUserDataProviderFactory implements Factory<IUserDataProvider> {
  /**
   * Module whose provideUserDataProvider builds the result. It is fixed at construction and reused
   * by every get() call.
   */
  private final AppAdModule module;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<LastGeoLocationHolder> lastGeoLocationHolderProvider;

  private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider;

  public AppAdModule_ProvideUserDataProviderFactory(AppAdModule module,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<LastGeoLocationHolder> lastGeoLocationHolderProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider) {
    this.module = module;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.lastGeoLocationHolderProvider = lastGeoLocationHolderProvider;
    this.appFeaturesHelperProvider = appFeaturesHelperProvider;
  }

  @Override
  public IUserDataProvider get() {
    // All three dependencies are resolved before the module runs. If any provider throws, the
    // module method is never called.
    return provideUserDataProvider(module, authSessionManagerProvider.get(), lastGeoLocationHolderProvider.get(), appFeaturesHelperProvider.get());
  }

  public static AppAdModule_ProvideUserDataProviderFactory create(AppAdModule module,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<LastGeoLocationHolder> lastGeoLocationHolderProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider) {
    return new AppAdModule_ProvideUserDataProviderFactory(module, authSessionManagerProvider, lastGeoLocationHolderProvider, appFeaturesHelperProvider);
  }

  public static IUserDataProvider provideUserDataProvider(AppAdModule module,
      AuthSessionManager authSessionManager, LastGeoLocationHolder lastGeoLocationHolder,
      GarlaVelAppFeaturesHelper appFeaturesHelper) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // provider is never injected anywhere.
    return Preconditions.checkNotNullFromProvides(module.provideUserDataProvider(authSessionManager, lastGeoLocationHolder, appFeaturesHelper));
  }
}
