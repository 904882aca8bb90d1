/*
 * Supplies a TestModeExtrasProvider by passing an AdsTestModeManager, fetched from its provider on
 * each get(), to AppAdModule.provideTestModeExtrasProvider. A null result from the module is
 * turned into NullPointerException by checkNotNullFromProvides. Nothing is cached, so each get()
 * returns the module's result for that call.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.in_house_native.TestModeExtrasProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.debugpanel.ads.AdsTestModeManager;

@DaggerGenerated
public final class AppAdModule_ProvideTestModeExtrasProviderFactory implements Factory<TestModeExtrasProvider> {
  private final AppAdModule appAdModule;

  private final Provider<AdsTestModeManager> adsTestModeManagerProvider;

  public AppAdModule_ProvideTestModeExtrasProviderFactory(AppAdModule appAdModule,
      Provider<AdsTestModeManager> adsTestModeManagerProvider) {
    this.appAdModule = appAdModule;
    this.adsTestModeManagerProvider = adsTestModeManagerProvider;
  }

  @Override
  public TestModeExtrasProvider get() {
    // The manager is taken from its provider here, at call time, not when the factory is built.
    return provideTestModeExtrasProvider(appAdModule, adsTestModeManagerProvider.get());
  }

  public static AppAdModule_ProvideTestModeExtrasProviderFactory create(AppAdModule appAdModule,
      Provider<AdsTestModeManager> adsTestModeManagerProvider) {
    return new AppAdModule_ProvideTestModeExtrasProviderFactory(appAdModule, adsTestModeManagerProvider);
  }

  /**
   * Can be called with a manager already in hand, and invokes the module exactly once per call.
   */
  public static TestModeExtrasProvider provideTestModeExtrasProvider(AppAdModule instance,
      AdsTestModeManager adsTestModeManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideTestModeExtrasProvider(adsTestModeManager));
  }
}
