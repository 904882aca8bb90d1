/*
 * Builds NativeAdParamsProvider instances for Dagger from three providers: the experiments helper,
 * the MAX native ads criterion and the in-house native criterion. get() resolves all three in that
 * order and hands them to newInstance(), which callers can also use directly when they already
 * hold the dependencies. create() and the constructor only store the providers, so nothing is
 * resolved until get() runs.
 */
package mobi.garlavel.ads.ids;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.max.nativeads.MaxNativeAdsCriterion;
import mobi.garlavel.app.inHouseNative.InHouseNativeCriterion;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
public final class NativeAdParamsProvider_Factory implements Factory<NativeAdParamsProvider> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<MaxNativeAdsCriterion> maxNativeAdsCriterionProvider;

  private final Provider<InHouseNativeCriterion> inHouseNativeCriterionProvider;

  public NativeAdParamsProvider_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<MaxNativeAdsCriterion> maxNativeAdsCriterionProvider,
      Provider<InHouseNativeCriterion> inHouseNativeCriterionProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.maxNativeAdsCriterionProvider = maxNativeAdsCriterionProvider;
    this.inHouseNativeCriterionProvider = inHouseNativeCriterionProvider;
  }

  @Override
  public NativeAdParamsProvider get() {
    // Each call resolves all three providers afresh. The argument order must match newInstance()
    // and the NativeAdParamsProvider constructor.
    return newInstance(experimentsHelperProvider.get(), maxNativeAdsCriterionProvider.get(), inHouseNativeCriterionProvider.get());
  }

  public static NativeAdParamsProvider_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<MaxNativeAdsCriterion> maxNativeAdsCriterionProvider,
      Provider<InHouseNativeCriterion> inHouseNativeCriterionProvider) {
    return new NativeAdParamsProvider_Factory(experimentsHelperProvider, maxNativeAdsCriterionProvider, inHouseNativeCriterionProvider);
  }

  public static NativeAdParamsProvider newInstance(GarlaVelAppExperimentsHelper experimentsHelper,
      MaxNativeAdsCriterion maxNativeAdsCriterion, InHouseNativeCriterion inHouseNativeCriterion) {
    // No null checks are made here, so a provider that returns null passes that null straight to
    // the constructor.
    return new NativeAdParamsProvider(experimentsHelper, maxNativeAdsCriterion, inHouseNativeCriterion);
  }
}
