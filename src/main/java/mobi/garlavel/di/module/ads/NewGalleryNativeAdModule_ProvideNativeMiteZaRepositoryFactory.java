/*
 * Builds the gallery NativeAdMiteZaRepository by forwarding seven resolved dependencies to
 * NewGalleryNativeAdModule.provideNativeMiteZaRepository. The constructor and create store the
 * module and providers. get() reads the providers in argument order and passes their values to the
 * static helper. The helper invokes the module and rejects a null result through Dagger's
 * Preconditions.checkNotNullFromProvides. Nothing is cached, so each get() returns whatever the
 * module method yields for that call.
 */
package mobi.garlavel.di.module.ads;

import android.app.Activity;

import com.miteza.native_ad.AdRendererRegistry;
import com.miteza.native_ad.NativeAdMiteZaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.ads.headerbidding.engine_v3.NativeWaterfallLoaderDelegate;
import mobi.garlavel.ads.ids.NativeAdParamsProvider;
import mobi.garlavel.ads.max.nativeads.MaxNativeAdsCriterion;
import mobi.garlavel.app.inHouseNative.InHouseNativeCriterion;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

/**
 * Dagger factory for the gallery NativeAdMiteZaRepository. Unlike the comments factories, it takes
 * InHouseNativeCriterion and MaxNativeAdsCriterion instead of the comments configs.
 */
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NewGalleryNativeAdModule_ProvideNativeMiteZaRepositoryFactory implements Factory<NativeAdMiteZaRepository> {
  private final NewGalleryNativeAdModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<NativeWaterfallLoaderDelegate> waterfallDelegateProvider;

  // The gallery registry factory of this module also produces AdRendererRegistry, so the type
  // alone does not name the registry delivered here.
  private final Provider<AdRendererRegistry> miteZaAdRenderersRegistryProvider;

  private final Provider<InHouseNativeCriterion> inHouseNativeAdsCriterionProvider;

  private final Provider<MaxNativeAdsCriterion> maxNativeAdsCriterionProvider;

  // Unlike the comments repository factories, the params provider comes after the two criteria
  // here, both in the constructor and in the module call.
  private final Provider<NativeAdParamsProvider> adParamsProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public NewGalleryNativeAdModule_ProvideNativeMiteZaRepositoryFactory(
      NewGalleryNativeAdModule module, Provider<Activity> activityProvider,
      Provider<NativeWaterfallLoaderDelegate> waterfallDelegateProvider,
      Provider<AdRendererRegistry> miteZaAdRenderersRegistryProvider,
      Provider<InHouseNativeCriterion> inHouseNativeAdsCriterionProvider,
      Provider<MaxNativeAdsCriterion> maxNativeAdsCriterionProvider,
      Provider<NativeAdParamsProvider> adParamsProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    // References are stored unchecked. A null provider fails only at get().
    this.module = module;
    this.activityProvider = activityProvider;
    this.waterfallDelegateProvider = waterfallDelegateProvider;
    this.miteZaAdRenderersRegistryProvider = miteZaAdRenderersRegistryProvider;
    this.inHouseNativeAdsCriterionProvider = inHouseNativeAdsCriterionProvider;
    this.maxNativeAdsCriterionProvider = maxNativeAdsCriterionProvider;
    this.adParamsProvider = adParamsProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public NativeAdMiteZaRepository get() {
    // Providers are read left to right. An exception from one stops the call before later
    // providers and the module method run.
    return provideNativeMiteZaRepository(module, activityProvider.get(), waterfallDelegateProvider.get(), miteZaAdRenderersRegistryProvider.get(), inHouseNativeAdsCriterionProvider.get(), maxNativeAdsCriterionProvider.get(), adParamsProvider.get(), experimentsHelperProvider.get());
  }

  // Static counterpart of the constructor, with the same argument order.
  public static NewGalleryNativeAdModule_ProvideNativeMiteZaRepositoryFactory create(
      NewGalleryNativeAdModule module, Provider<Activity> activityProvider,
      Provider<NativeWaterfallLoaderDelegate> waterfallDelegateProvider,
      Provider<AdRendererRegistry> miteZaAdRenderersRegistryProvider,
      Provider<InHouseNativeCriterion> inHouseNativeAdsCriterionProvider,
      Provider<MaxNativeAdsCriterion> maxNativeAdsCriterionProvider,
      Provider<NativeAdParamsProvider> adParamsProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new NewGalleryNativeAdModule_ProvideNativeMiteZaRepositoryFactory(module, activityProvider, waterfallDelegateProvider, miteZaAdRenderersRegistryProvider, inHouseNativeAdsCriterionProvider, maxNativeAdsCriterionProvider, adParamsProvider, experimentsHelperProvider);
  }

  // Can be called with resolved values and keeps the null check of get(). Its parameter order must
  // track the module method, because the criteria and params arguments sit in different positions
  // than in the comments factories.
  public static NativeAdMiteZaRepository provideNativeMiteZaRepository(
      NewGalleryNativeAdModule instance, Activity activity,
      NativeWaterfallLoaderDelegate waterfallDelegate, AdRendererRegistry miteZaAdRenderersRegistry,
      InHouseNativeCriterion inHouseNativeCriterion, MaxNativeAdsCriterion maxNativeAdsCriterion,
      NativeAdParamsProvider adParamsProvider,
      GarlaVelAppExperimentsHelper appExperimentsHelper) {
    // A non-null result is returned unchanged and a null one becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNativeMiteZaRepository(activity, waterfallDelegate, miteZaAdRenderersRegistry, inHouseNativeCriterion, maxNativeAdsCriterion, adParamsProvider, appExperimentsHelper));
  }
}
