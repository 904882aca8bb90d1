/*
 * Supplies the NativeAdsPlacer for GalleryAdapterItem by forwarding to
 * NewGalleryAdModule.provideNativeAdsPlacer. On each get() it resolves the experiments helper, the
 * MAX and in-house native criteria and the double-native config. The concrete
 * GarlaVelNativeAdsPlacer is passed only as a Lazy handle, so that placer is built only if the
 * module or its result calls get on it. The declared return type is the NativeAdsPlacer interface,
 * so the module decides which implementation callers receive.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mobi.garlavel.ads.double_native.DoubleNativeConfig;
import mobi.garlavel.ads.max.nativeads.MaxNativeAdsCriterion;
import mobi.garlavel.app.inHouseNative.InHouseNativeCriterion;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.comments.nativeads.nativeplacer.GarlaVelNativeAdsPlacer;
import mobi.garlavel.comments.nativeads.nativeplacer.NativeAdsPlacer;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;

@DaggerGenerated
public final class NewGalleryAdModule_ProvideNativeAdsPlacerFactory implements Factory<NativeAdsPlacer<GalleryAdapterItem>> {
  private final NewGalleryAdModule module;

  private final Provider<GarlaVelAppExperimentsHelper> appExperimentsHelperProvider;

  private final Provider<MaxNativeAdsCriterion> maxNativeAdsCriterionProvider;

  private final Provider<InHouseNativeCriterion> inHouseNativeCriterionProvider;

  /**
   * The only dependency wrapped in a Lazy. Its GalleryAdapterItem type parameter matches the
   * placer type this factory produces.
   */
  private final Provider<GarlaVelNativeAdsPlacer<GalleryAdapterItem>> placerProvider;

  private final Provider<DoubleNativeConfig> doubleNativeConfigProvider;

  public NewGalleryAdModule_ProvideNativeAdsPlacerFactory(NewGalleryAdModule module,
      Provider<GarlaVelAppExperimentsHelper> appExperimentsHelperProvider,
      Provider<MaxNativeAdsCriterion> maxNativeAdsCriterionProvider,
      Provider<InHouseNativeCriterion> inHouseNativeCriterionProvider,
      Provider<GarlaVelNativeAdsPlacer<GalleryAdapterItem>> placerProvider,
      Provider<DoubleNativeConfig> doubleNativeConfigProvider) {
    this.module = module;
    this.appExperimentsHelperProvider = appExperimentsHelperProvider;
    this.maxNativeAdsCriterionProvider = maxNativeAdsCriterionProvider;
    this.inHouseNativeCriterionProvider = inHouseNativeCriterionProvider;
    this.placerProvider = placerProvider;
    this.doubleNativeConfigProvider = doubleNativeConfigProvider;
  }

  @Override
  public NativeAdsPlacer<GalleryAdapterItem> get() {
    // The four eager providers are called on every request, whichever placer the module chooses. A
    // new Lazy is created per call, so the concrete placer is cached only within the result of
    // this call.
    return provideNativeAdsPlacer(module, appExperimentsHelperProvider.get(), maxNativeAdsCriterionProvider.get(), inHouseNativeCriterionProvider.get(), DoubleCheck.lazy(placerProvider), doubleNativeConfigProvider.get());
  }

  public static NewGalleryAdModule_ProvideNativeAdsPlacerFactory create(NewGalleryAdModule module,
      Provider<GarlaVelAppExperimentsHelper> appExperimentsHelperProvider,
      Provider<MaxNativeAdsCriterion> maxNativeAdsCriterionProvider,
      Provider<InHouseNativeCriterion> inHouseNativeCriterionProvider,
      Provider<GarlaVelNativeAdsPlacer<GalleryAdapterItem>> placerProvider,
      Provider<DoubleNativeConfig> doubleNativeConfigProvider) {
    return new NewGalleryAdModule_ProvideNativeAdsPlacerFactory(module, appExperimentsHelperProvider, maxNativeAdsCriterionProvider, inHouseNativeCriterionProvider, placerProvider, doubleNativeConfigProvider);
  }

  public static NativeAdsPlacer<GalleryAdapterItem> provideNativeAdsPlacer(
      NewGalleryAdModule instance, GarlaVelAppExperimentsHelper appExperimentsHelper,
      MaxNativeAdsCriterion maxNativeAdsCriterion, InHouseNativeCriterion inHouseNativeCriterion,
      Lazy<GarlaVelNativeAdsPlacer<GalleryAdapterItem>> placer,
      DoubleNativeConfig doubleNativeConfig) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNativeAdsPlacer(appExperimentsHelper, maxNativeAdsCriterion, inHouseNativeCriterion, placer, doubleNativeConfig));
  }
}
