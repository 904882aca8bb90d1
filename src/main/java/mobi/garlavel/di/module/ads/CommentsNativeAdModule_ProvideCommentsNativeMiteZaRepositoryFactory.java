/*
 * Builds the comments-placement NativeAdMiteZaRepository by handing seven resolved dependencies to
 * CommentsNativeAdModule. The constructor and create only store the module and the providers.
 * get() reads the providers and forwards their values to the static
 * provideCommentsNativeMiteZaRepository. That method invokes the module and passes the result
 * through Dagger's Preconditions.checkNotNullFromProvides, so a null from the module becomes a
 * NullPointerException instead of reaching the injection site.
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
import mobi.garlavel.ads.max.nativeads.MaxInCommentsConfig;
import mobi.garlavel.app.inHouseNative.InHouseNativeCommentsConfig;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

/**
 * Dagger factory for the comments NativeAdMiteZaRepository. It keeps no instance of its own. Every
 * get() resolves all seven providers and calls the module method again, so any single-instance
 * behaviour must come from whatever wraps this factory.
 */
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CommentsNativeAdModule_ProvideCommentsNativeMiteZaRepositoryFactory implements Factory<NativeAdMiteZaRepository> {
  // Module instance whose provideCommentsNativeMiteZaRepository builds each result; the same
  // instance is reused on every get().
  private final CommentsNativeAdModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<NativeWaterfallLoaderDelegate> waterfallDelegateProvider;

  // Both registry factories of CommentsNativeAdModule return AdRendererRegistry, so the type alone
  // does not show which registry this provider yields.
  private final Provider<AdRendererRegistry> miteZaAdRenderersRegistryProvider;

  private final Provider<NativeAdParamsProvider> adParamsProvider;

  private final Provider<InHouseNativeCommentsConfig> inHouseNativeCommentsConfigProvider;

  private final Provider<MaxInCommentsConfig> maxInCommentsConfigProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public CommentsNativeAdModule_ProvideCommentsNativeMiteZaRepositoryFactory(
      CommentsNativeAdModule module, Provider<Activity> activityProvider,
      Provider<NativeWaterfallLoaderDelegate> waterfallDelegateProvider,
      Provider<AdRendererRegistry> miteZaAdRenderersRegistryProvider,
      Provider<NativeAdParamsProvider> adParamsProvider,
      Provider<InHouseNativeCommentsConfig> inHouseNativeCommentsConfigProvider,
      Provider<MaxInCommentsConfig> maxInCommentsConfigProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    // References are stored as given and none is checked. A null provider only fails later, with a
    // NullPointerException when get() dereferences it.
    this.module = module;
    this.activityProvider = activityProvider;
    this.waterfallDelegateProvider = waterfallDelegateProvider;
    this.miteZaAdRenderersRegistryProvider = miteZaAdRenderersRegistryProvider;
    this.adParamsProvider = adParamsProvider;
    this.inHouseNativeCommentsConfigProvider = inHouseNativeCommentsConfigProvider;
    this.maxInCommentsConfigProvider = maxInCommentsConfigProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public NativeAdMiteZaRepository get() {
    // Java evaluates these arguments left to right, so providers are read in parameter order. If
    // one throws, the later providers are not read and the module method is not called.
    return provideCommentsNativeMiteZaRepository(module, activityProvider.get(), waterfallDelegateProvider.get(), miteZaAdRenderersRegistryProvider.get(), adParamsProvider.get(), inHouseNativeCommentsConfigProvider.get(), maxInCommentsConfigProvider.get(), experimentsHelperProvider.get());
  }

  // Static counterpart of the constructor, with the same argument order and no extra checks.
  public static CommentsNativeAdModule_ProvideCommentsNativeMiteZaRepositoryFactory create(
      CommentsNativeAdModule module, Provider<Activity> activityProvider,
      Provider<NativeWaterfallLoaderDelegate> waterfallDelegateProvider,
      Provider<AdRendererRegistry> miteZaAdRenderersRegistryProvider,
      Provider<NativeAdParamsProvider> adParamsProvider,
      Provider<InHouseNativeCommentsConfig> inHouseNativeCommentsConfigProvider,
      Provider<MaxInCommentsConfig> maxInCommentsConfigProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new CommentsNativeAdModule_ProvideCommentsNativeMiteZaRepositoryFactory(module, activityProvider, waterfallDelegateProvider, miteZaAdRenderersRegistryProvider, adParamsProvider, inHouseNativeCommentsConfigProvider, maxInCommentsConfigProvider, experimentsHelperProvider);
  }

  // Runs the module method with values already in hand and keeps the null check that get()
  // applies. The argument order mirrors the module method: the params provider comes before the
  // in-house and MAX comments configs.
  public static NativeAdMiteZaRepository provideCommentsNativeMiteZaRepository(
      CommentsNativeAdModule instance, Activity activity,
      NativeWaterfallLoaderDelegate waterfallDelegate, AdRendererRegistry miteZaAdRenderersRegistry,
      NativeAdParamsProvider adParamsProvider,
      InHouseNativeCommentsConfig inHouseNativeCommentsConfig,
      MaxInCommentsConfig maxInCommentsConfig,
      GarlaVelAppExperimentsHelper appExperimentsHelper) {
    // checkNotNullFromProvides returns a non-null value unchanged and throws NullPointerException
    // otherwise, so this method never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCommentsNativeMiteZaRepository(activity, waterfallDelegate, miteZaAdRenderersRegistry, adParamsProvider, inHouseNativeCommentsConfig, maxInCommentsConfig, appExperimentsHelper));
  }
}
