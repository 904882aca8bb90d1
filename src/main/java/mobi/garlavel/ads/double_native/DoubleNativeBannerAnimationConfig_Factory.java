/*
 * Builds DoubleNativeBannerAnimationConfig from a DoubleNativeConfig, an AdaptiveBannerCriterion,
 * an Android Context, a VerticalFeedCriterion and a BannerMediationCriterion. All five come from
 * providers stored at construction. get() resolves them in that order, and newInstance() creates a
 * new config from them on each call.
 */
package mobi.garlavel.ads.double_native;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.criterions.AdaptiveBannerCriterion;
import mobi.garlavel.ads.criterions.BannerMediationCriterion;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;

@DaggerGenerated
public final class DoubleNativeBannerAnimationConfig_Factory implements Factory<DoubleNativeBannerAnimationConfig> {
  private final Provider<DoubleNativeConfig> doubleNativeConfigProvider;

  private final Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider;

  /**
   * The Context is whatever the bound provider yields; it is passed straight to the config's
   * constructor on every get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  /**
   * A BannerMediationCriterion is itself built with an AdaptiveBannerCriterion, so the config can
   * receive adaptive-banner logic both directly and through this criterion; whether those are one
   * object depends on the providers.
   */
  private final Provider<BannerMediationCriterion> bannerMediationCriterionProvider;

  public DoubleNativeBannerAnimationConfig_Factory(
      Provider<DoubleNativeConfig> doubleNativeConfigProvider,
      Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider,
      Provider<Context> contextProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<BannerMediationCriterion> bannerMediationCriterionProvider) {
    this.doubleNativeConfigProvider = doubleNativeConfigProvider;
    this.adaptiveBannerCriterionProvider = adaptiveBannerCriterionProvider;
    this.contextProvider = contextProvider;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
    this.bannerMediationCriterionProvider = bannerMediationCriterionProvider;
  }

  @Override
  public DoubleNativeBannerAnimationConfig get() {
    // Resolution goes left to right, so the DoubleNativeConfig is obtained before the Context; an
    // exception from any provider ends the call before the constructor runs.
    return newInstance(doubleNativeConfigProvider.get(), adaptiveBannerCriterionProvider.get(), contextProvider.get(), verticalFeedCriterionProvider.get(), bannerMediationCriterionProvider.get());
  }

  public static DoubleNativeBannerAnimationConfig_Factory create(
      Provider<DoubleNativeConfig> doubleNativeConfigProvider,
      Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider,
      Provider<Context> contextProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<BannerMediationCriterion> bannerMediationCriterionProvider) {
    return new DoubleNativeBannerAnimationConfig_Factory(doubleNativeConfigProvider, adaptiveBannerCriterionProvider, contextProvider, verticalFeedCriterionProvider, bannerMediationCriterionProvider);
  }

  /**
   * Parameters follow the constructor order of DoubleNativeBannerAnimationConfig, so a caller can
   * build it without providers.
   */
  public static DoubleNativeBannerAnimationConfig newInstance(
      DoubleNativeConfig doubleNativeConfig, AdaptiveBannerCriterion adaptiveBannerCriterion,
      Context context, VerticalFeedCriterion verticalFeedCriterion,
      BannerMediationCriterion bannerMediationCriterion) {
    return new DoubleNativeBannerAnimationConfig(doubleNativeConfig, adaptiveBannerCriterion, context, verticalFeedCriterion, bannerMediationCriterion);
  }
}
