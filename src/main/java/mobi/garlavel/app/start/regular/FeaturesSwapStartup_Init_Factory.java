/*
 * Creates FeaturesSwapStartup.Init from a settings swapper and a splash timeout provider. Both
 * arrive as providers in the constructor or create(), and get() resolves them in that order before
 * newInstance calls the Init constructor.
 */
package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.facade.AppSettingsSwapper;
import mobi.garlavel.splash.SplashTimeoutProvider;

@DaggerGenerated
public final class FeaturesSwapStartup_Init_Factory implements Factory<FeaturesSwapStartup.Init> {
  private final Provider<AppSettingsSwapper> swapperProvider;

  private final Provider<SplashTimeoutProvider> splashTimeoutProvider;

  public FeaturesSwapStartup_Init_Factory(Provider<AppSettingsSwapper> swapperProvider,
      Provider<SplashTimeoutProvider> splashTimeoutProvider) {
    this.swapperProvider = swapperProvider;
    this.splashTimeoutProvider = splashTimeoutProvider;
  }

  /**
   * Nothing is cached here, so each call resolves both providers again and returns a new Init.
   */
  @Override
  public FeaturesSwapStartup.Init get() {
    return newInstance(swapperProvider.get(), splashTimeoutProvider.get());
  }

  public static FeaturesSwapStartup_Init_Factory create(
      Provider<AppSettingsSwapper> swapperProvider,
      Provider<SplashTimeoutProvider> splashTimeoutProvider) {
    return new FeaturesSwapStartup_Init_Factory(swapperProvider, splashTimeoutProvider);
  }

  /**
   * Takes resolved instances, so callers that already hold both dependencies can build an Init
   * without this factory.
   */
  public static FeaturesSwapStartup.Init newInstance(AppSettingsSwapper swapper,
      SplashTimeoutProvider splashTimeoutProvider) {
    return new FeaturesSwapStartup.Init(swapper, splashTimeoutProvider);
  }
}
