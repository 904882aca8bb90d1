/*
 * Builds the primary NativeAdMiteZaRepository of the gallery double-native setup from
 * NewGalleryNativeAdModule. Its inputs are an activity, a waterfall delegate, a renderer registry,
 * a DoubleNativeConfig and an experiments helper. get() reads the five providers in order and
 * forwards them to the static helper, which calls providePrimaryDoubleNativeMiteZaRepository and
 * rejects a null result with Dagger's Preconditions.checkNotNullFromProvides. The secondary
 * factory takes identical inputs and differs only in the module method it calls, so a signature
 * change to one usually needs the same change in the other.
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
public final class NewGalleryNativeAdModule_ProvidePrimaryDoubleNativeMiteZaRepositoryFactory implements Factory<NativeAdMiteZaRepository> {
  private final NewGalleryNativeAdModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<NativeWaterfallLoaderDelegate> waterfallDelegateProvider;

  private final Provider<AdRendererRegistry> miteZaAdRenderersRegistryProvider;

  // Unlike the single gallery repository factory, this one takes no in-house or MAX criterion and
  // no params provider, and takes DoubleNativeConfig instead.
  private final Provider<DoubleNativeConfig> doubleNativeConfigProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public NewGalleryNativeAdModule_ProvidePrimaryDoubleNativeMiteZaRepositoryFactory(
      NewGalleryNativeAdModule module, Provider<Activity> activityProvider,
      Provider<NativeWaterfallLoaderDelegate> waterfallDelegateProvider,
      Provider<AdRendererRegistry> miteZaAdRenderersRegistryProvider,
      Provider<DoubleNativeConfig> doubleNativeConfigProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    // References are stored unchecked, so a null provider fails only when get() dereferences it.
    this.module = module;
    this.activityProvider = activityProvider;
    this.waterfallDelegateProvider = waterfallDelegateProvider;
    this.miteZaAdRenderersRegistryProvider = miteZaAdRenderersRegistryProvider;
    this.doubleNativeConfigProvider = doubleNativeConfigProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public NativeAdMiteZaRepository get() {
    // Each call reads all five providers left to right and asks the module for a new result;
    // nothing is cached here.
    return providePrimaryDoubleNativeMiteZaRepository(module, activityProvider.get(), waterfallDelegateProvider.get(), miteZaAdRenderersRegistryProvider.get(), doubleNativeConfigProvider.get(), experimentsHelperProvider.get());
  }

  public static NewGalleryNativeAdModule_ProvidePrimaryDoubleNativeMiteZaRepositoryFactory create(
      NewGalleryNativeAdModule module, Provider<Activity> activityProvider,
      Provider<NativeWaterfallLoaderDelegate> waterfallDelegateProvider,
      Provider<AdRendererRegistry> miteZaAdRenderersRegistryProvider,
      Provider<DoubleNativeConfig> doubleNativeConfigProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new NewGalleryNativeAdModule_ProvidePrimaryDoubleNativeMiteZaRepositoryFactory(module, activityProvider, waterfallDelegateProvider, miteZaAdRenderersRegistryProvider, doubleNativeConfigProvider, experimentsHelperProvider);
  }

  // Can be called with already resolved values while keeping the same null check as get().
  public static NativeAdMiteZaRepository providePrimaryDoubleNativeMiteZaRepository(
      NewGalleryNativeAdModule instance, Activity activity,
      NativeWaterfallLoaderDelegate waterfallDelegate, AdRendererRegistry miteZaAdRenderersRegistry,
      DoubleNativeConfig doubleNativeConfig, GarlaVelAppExperimentsHelper experimentsHelper) {
    // A null from the module throws NullPointerException, so the returned repository is never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providePrimaryDoubleNativeMiteZaRepository(activity, waterfallDelegate, miteZaAdRenderersRegistry, doubleNativeConfig, experimentsHelper));
  }
}
