/*
 * Builds the secondary NativeAdMiteZaRepository of the gallery double-native setup through
 * NewGalleryNativeAdModule.provideSecondaryDoubleNativeMiteZaRepository. It takes the same five
 * inputs as the primary double factory: activity, waterfall delegate, renderer registry,
 * DoubleNativeConfig and experiments helper. get() resolves them in that order and passes them to
 * the static helper. The helper calls the module and turns a null result into a
 * NullPointerException via Dagger's Preconditions.checkNotNullFromProvides. No instance is kept,
 * so two get() calls mean two module invocations.
 */
package mobi.garlavel.di.module.ads;

import android.app.Activity;

import com.miteza.native_ad.AdRendererRegistry;
import com.miteza.native_ad.NativeAdMiteZaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.ads.double_native.DoubleNativeConfig;
import mobi.garlavel.ads.headerbidding.engine_v3.NativeWaterfallLoaderDelegate;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NewGalleryNativeAdModule_ProvideSecondaryDoubleNativeMiteZaRepositoryFactory implements Factory<NativeAdMiteZaRepository> {
  private final NewGalleryNativeAdModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<NativeWaterfallLoaderDelegate> waterfallDelegateProvider;

  // The primary and secondary repositories each take an AdRendererRegistry, and the type alone
  // does not show whether they receive the same registry.
  private final Provider<AdRendererRegistry> miteZaAdRenderersRegistryProvider;

  private final Provider<DoubleNativeConfig> doubleNativeConfigProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public NewGalleryNativeAdModule_ProvideSecondaryDoubleNativeMiteZaRepositoryFactory(
      NewGalleryNativeAdModule module, Provider<Activity> activityProvider,
      Provider<NativeWaterfallLoaderDelegate> waterfallDelegateProvider,
      Provider<AdRendererRegistry> miteZaAdRenderersRegistryProvider,
      Provider<DoubleNativeConfig> doubleNativeConfigProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    // Stores references without checks. A null provider surfaces only when get() runs.
    this.module = module;
    this.activityProvider = activityProvider;
    this.waterfallDelegateProvider = waterfallDelegateProvider;
    this.miteZaAdRenderersRegistryProvider = miteZaAdRenderersRegistryProvider;
    this.doubleNativeConfigProvider = doubleNativeConfigProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public NativeAdMiteZaRepository get() {
    // Providers are read left to right. If one throws, the later ones and the module method are
    // skipped.
    return provideSecondaryDoubleNativeMiteZaRepository(module, activityProvider.get(), waterfallDelegateProvider.get(), miteZaAdRenderersRegistryProvider.get(), doubleNativeConfigProvider.get(), experimentsHelperProvider.get());
  }

  // Static counterpart of the constructor, with the same argument order.
  public static NewGalleryNativeAdModule_ProvideSecondaryDoubleNativeMiteZaRepositoryFactory create(
      NewGalleryNativeAdModule module, Provider<Activity> activityProvider,
      Provider<NativeWaterfallLoaderDelegate> waterfallDelegateProvider,
      Provider<AdRendererRegistry> miteZaAdRenderersRegistryProvider,
      Provider<DoubleNativeConfig> doubleNativeConfigProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new NewGalleryNativeAdModule_ProvideSecondaryDoubleNativeMiteZaRepositoryFactory(module, activityProvider, waterfallDelegateProvider, miteZaAdRenderersRegistryProvider, doubleNativeConfigProvider, experimentsHelperProvider);
  }

  // Lets a caller pass resolved values directly while keeping the null check that get() applies.
  public static NativeAdMiteZaRepository provideSecondaryDoubleNativeMiteZaRepository(
      NewGalleryNativeAdModule instance, Activity activity,
      NativeWaterfallLoaderDelegate waterfallDelegate, AdRendererRegistry miteZaAdRenderersRegistry,
      DoubleNativeConfig doubleNativeConfig, GarlaVelAppExperimentsHelper experimentsHelper) {
    // checkNotNullFromProvides hands back a non-null value unchanged and throws
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(instance.provideSecondaryDoubleNativeMiteZaRepository(activity, waterfallDelegate, miteZaAdRenderersRegistry, doubleNativeConfig, experimentsHelper));
  }
}
