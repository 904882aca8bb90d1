/*
 * Derives the library's DoubleNativeManagerConfig from the app's DoubleNativeConfig by delegating
 * to AppAdModule.provideDoubleNativeManagerConfig once per get().
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.double_native.DoubleNativeManagerConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.ads.double_native.DoubleNativeConfig;

@DaggerGenerated
public final class AppAdModule_ProvideDoubleNativeManagerConfigFactory implements Factory<DoubleNativeManagerConfig> {
  private final AppAdModule module;

  /**
   * Its value is read on each get(), not at construction, so whatever the provider yields at that
   * time is what the next result is built from.
   */
  private final Provider<DoubleNativeConfig> doubleNativeConfigProvider;

  public AppAdModule_ProvideDoubleNativeManagerConfigFactory(AppAdModule module,
      Provider<DoubleNativeConfig> doubleNativeConfigProvider) {
    this.module = module;
    this.doubleNativeConfigProvider = doubleNativeConfigProvider;
  }

  @Override
  public DoubleNativeManagerConfig get() {
    return provideDoubleNativeManagerConfig(module, doubleNativeConfigProvider.get());
  }

  public static AppAdModule_ProvideDoubleNativeManagerConfigFactory create(AppAdModule module,
      Provider<DoubleNativeConfig> doubleNativeConfigProvider) {
    return new AppAdModule_ProvideDoubleNativeManagerConfigFactory(module, doubleNativeConfigProvider);
  }

  public static DoubleNativeManagerConfig provideDoubleNativeManagerConfig(AppAdModule instance,
      DoubleNativeConfig doubleNativeConfig) {
    // A null from the module becomes a NullPointerException here, so get() never returns null; the
    // resulting config is not cached by this class.
    return Preconditions.checkNotNullFromProvides(instance.provideDoubleNativeManagerConfig(doubleNativeConfig));
  }
}
