/*
 * Builds the replies-placement NativeAdMiteZaRepository by forwarding seven provider values to
 * CommentsNativeAdModule.provideRepliesNativeMiteZaRepository. The constructor and create only
 * store references. get() reads each provider in argument order and hands the values to the static
 * helper, which calls the module and rejects a null result with Dagger's
 * Preconditions.checkNotNullFromProvides. No repository is cached, so each get() yields whatever
 * the module method returns for that call.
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
 * Dagger factory for the replies NativeAdMiteZaRepository. Its dependency set is identical to the
 * comments repository factory. Only the module method differs, so changes to one signature usually
 * need the same change in the other.
 */
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CommentsNativeAdModule_ProvideRepliesNativeMiteZaRepositoryFactory implements Factory<NativeAdMiteZaRepository> {
  private final CommentsNativeAdModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<NativeWaterfallLoaderDelegate> waterfallDelegateProvider;

  // Both registry factories of CommentsNativeAdModule return AdRendererRegistry, so this type
  // alone does not show whether the comments or the replies registry arrives here.
  private final Provider<AdRendererRegistry> miteZaAdRenderersRegistryProvider;

  private final Provider<NativeAdParamsProvider> adParamsProvider;

  private final Provider<InHouseNativeCommentsConfig> inHouseNativeCommentsConfigProvider;

  private final Provider<MaxInCommentsConfig> maxInCommentsConfigProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public CommentsNativeAdModule_ProvideRepliesNativeMiteZaRepositoryFactory(
      CommentsNativeAdModule module, Provider<Activity> activityProvider,
      Provider<NativeWaterfallLoaderDelegate> waterfallDelegateProvider,
      Provider<AdRendererRegistry> miteZaAdRenderersRegistryProvider,
      Provider<NativeAdParamsProvider> adParamsProvider,
      Provider<InHouseNativeCommentsConfig> inHouseNativeCommentsConfigProvider,
      Provider<MaxInCommentsConfig> maxInCommentsConfigProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    // References are stored as given. A null module or provider is not caught here and only fails
    // when get() runs.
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
    // Arguments are evaluated left to right. A provider that throws stops the call before later
    // providers are read and before the module method runs.
    return provideRepliesNativeMiteZaRepository(module, activityProvider.get(), waterfallDelegateProvider.get(), miteZaAdRenderersRegistryProvider.get(), adParamsProvider.get(), inHouseNativeCommentsConfigProvider.get(), maxInCommentsConfigProvider.get(), experimentsHelperProvider.get());
  }

  // Static route to the constructor with identical argument order and no checks of its own.
  public static CommentsNativeAdModule_ProvideRepliesNativeMiteZaRepositoryFactory create(
      CommentsNativeAdModule module, Provider<Activity> activityProvider,
      Provider<NativeWaterfallLoaderDelegate> waterfallDelegateProvider,
      Provider<AdRendererRegistry> miteZaAdRenderersRegistryProvider,
      Provider<NativeAdParamsProvider> adParamsProvider,
      Provider<InHouseNativeCommentsConfig> inHouseNativeCommentsConfigProvider,
      Provider<MaxInCommentsConfig> maxInCommentsConfigProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new CommentsNativeAdModule_ProvideRepliesNativeMiteZaRepositoryFactory(module, activityProvider, waterfallDelegateProvider, miteZaAdRenderersRegistryProvider, adParamsProvider, inHouseNativeCommentsConfigProvider, maxInCommentsConfigProvider, experimentsHelperProvider);
  }

  // Can be called with values already resolved, and keeps the null check of get(). Its parameter
  // order mirrors the module method, with the params provider placed before the in-house and MAX
  // comments configs.
  public static NativeAdMiteZaRepository provideRepliesNativeMiteZaRepository(
      CommentsNativeAdModule instance, Activity activity,
      NativeWaterfallLoaderDelegate waterfallDelegate, AdRendererRegistry miteZaAdRenderersRegistry,
      NativeAdParamsProvider adParamsProvider,
      InHouseNativeCommentsConfig inHouseNativeCommentsConfig,
      MaxInCommentsConfig maxInCommentsConfig,
      GarlaVelAppExperimentsHelper appExperimentsHelper) {
    // A non-null result is returned unchanged and a null one becomes a NullPointerException, so
    // injected repositories are never null.
    return Preconditions.checkNotNullFromProvides(instance.provideRepliesNativeMiteZaRepository(activity, waterfallDelegate, miteZaAdRenderersRegistry, adParamsProvider, inHouseNativeCommentsConfig, maxInCommentsConfig, appExperimentsHelper));
  }
}
