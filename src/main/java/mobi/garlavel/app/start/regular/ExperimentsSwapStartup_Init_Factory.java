/*
 * Builds ExperimentsSwapStartup.Init for Dagger from four providers: a settings swapper, an A/B
 * experiments manager, a splash timeout provider and an experiments helper. The factory keeps only
 * the providers, and each get() call resolves all four and hands them to newInstance, which calls
 * the Init constructor. The static create() and newInstance() let wiring code build either the
 * factory or an Init directly, without an instance of this class.
 */
package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.analytics.unknown.UnknownABExperimentsManager;
import mobi.garlavel.app.settings.facade.AppSettingsSwapper;
import mobi.garlavel.splash.SplashTimeoutProvider;

@DaggerGenerated
public final class ExperimentsSwapStartup_Init_Factory implements Factory<ExperimentsSwapStartup.Init> {
  private final Provider<AppSettingsSwapper> swapperProvider;

  private final Provider<UnknownABExperimentsManager> abExperimentsManagerProvider;

  private final Provider<SplashTimeoutProvider> splashTimeoutProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public ExperimentsSwapStartup_Init_Factory(Provider<AppSettingsSwapper> swapperProvider,
      Provider<UnknownABExperimentsManager> abExperimentsManagerProvider,
      Provider<SplashTimeoutProvider> splashTimeoutProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.swapperProvider = swapperProvider;
    this.abExperimentsManagerProvider = abExperimentsManagerProvider;
    this.splashTimeoutProvider = splashTimeoutProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public ExperimentsSwapStartup.Init get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor order. If
    // one of them throws, the later ones are not resolved and no Init is returned.
    return newInstance(swapperProvider.get(), abExperimentsManagerProvider.get(), splashTimeoutProvider.get(), experimentsHelperProvider.get());
  }

  public static ExperimentsSwapStartup_Init_Factory create(
      Provider<AppSettingsSwapper> swapperProvider,
      Provider<UnknownABExperimentsManager> abExperimentsManagerProvider,
      Provider<SplashTimeoutProvider> splashTimeoutProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new ExperimentsSwapStartup_Init_Factory(swapperProvider, abExperimentsManagerProvider, splashTimeoutProvider, experimentsHelperProvider);
  }

  /**
   * Builds an Init directly and skips the providers, so it can be used wherever the four
   * dependencies are already in hand.
   */
  public static ExperimentsSwapStartup.Init newInstance(AppSettingsSwapper swapper,
      UnknownABExperimentsManager abExperimentsManager, SplashTimeoutProvider splashTimeoutProvider,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new ExperimentsSwapStartup.Init(swapper, abExperimentsManager, splashTimeoutProvider, experimentsHelper);
  }
}
