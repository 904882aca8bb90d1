/*
 * Builds MaxNativeAdsCriterion objects for Dagger from five dependencies: the experiments holder,
 * the vertical and horizontal feed criteria, the interstitial-on-button criterion and the
 * double-native config. The factory keeps one Provider per dependency; get() resolves all five and
 * hands them to newInstance, which calls the constructor in the same argument order. create() only
 * wraps the providers and resolves nothing, so lookup waits until get(). No instance is cached
 * here.
 */
package mobi.garlavel.ads.max.nativeads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.double_native.DoubleNativeConfig;
import app.experiments.holder.AppExperiments;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.ab.HorizontalFeedCriterion;
import mobi.garlavel.interstitial.onbutton.InterstitialOnButtonCriterion;

@DaggerGenerated
public final class MaxNativeAdsCriterion_Factory implements Factory<MaxNativeAdsCriterion> {
  /**
   * Each provider field is final and set once in the constructor, in the same order as the
   * parameters of the MaxNativeAdsCriterion constructor.
   */
  private final Provider<AppExperiments> appExperimentsHelperProvider;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  private final Provider<HorizontalFeedCriterion> horizontalFeedCriterionProvider;

  private final Provider<InterstitialOnButtonCriterion> interstitialOnButtonCriterionProvider;

  private final Provider<DoubleNativeConfig> doubleNativeConfigProvider;

  public MaxNativeAdsCriterion_Factory(
      Provider<AppExperiments> appExperimentsHelperProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<HorizontalFeedCriterion> horizontalFeedCriterionProvider,
      Provider<InterstitialOnButtonCriterion> interstitialOnButtonCriterionProvider,
      Provider<DoubleNativeConfig> doubleNativeConfigProvider) {
    this.appExperimentsHelperProvider = appExperimentsHelperProvider;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
    this.horizontalFeedCriterionProvider = horizontalFeedCriterionProvider;
    this.interstitialOnButtonCriterionProvider = interstitialOnButtonCriterionProvider;
    this.doubleNativeConfigProvider = doubleNativeConfigProvider;
  }

  @Override
  public MaxNativeAdsCriterion get() {
    // Resolves the providers left to right in declaration order on every call, so each get() makes
    // a new criterion and asks every provider again.
    return newInstance(
        appExperimentsHelperProvider.get(),
        verticalFeedCriterionProvider.get(),
        horizontalFeedCriterionProvider.get(),
        interstitialOnButtonCriterionProvider.get(),
        doubleNativeConfigProvider.get());
  }

  public static MaxNativeAdsCriterion_Factory create(
      Provider<AppExperiments> appExperimentsHelperProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<HorizontalFeedCriterion> horizontalFeedCriterionProvider,
      Provider<InterstitialOnButtonCriterion> interstitialOnButtonCriterionProvider,
      Provider<DoubleNativeConfig> doubleNativeConfigProvider) {
    return new MaxNativeAdsCriterion_Factory(appExperimentsHelperProvider,
        verticalFeedCriterionProvider, horizontalFeedCriterionProvider,
        interstitialOnButtonCriterionProvider, doubleNativeConfigProvider);
  }

  /**
   * Takes already resolved values, so a caller that holds the dependencies can build a criterion
   * without any providers; the arguments pass through unchanged and in the same order.
   */
  public static MaxNativeAdsCriterion newInstance(
      AppExperiments appExperimentsHelper,
      VerticalFeedCriterion verticalFeedCriterion,
      HorizontalFeedCriterion horizontalFeedCriterion,
      InterstitialOnButtonCriterion interstitialOnButtonCriterion,
      DoubleNativeConfig doubleNativeConfig) {
    return new MaxNativeAdsCriterion(appExperimentsHelper, verticalFeedCriterion,
        horizontalFeedCriterion, interstitialOnButtonCriterion, doubleNativeConfig);
  }
}
