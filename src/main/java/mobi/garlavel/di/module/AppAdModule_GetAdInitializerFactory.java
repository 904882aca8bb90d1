/*
 * Builds the ad Initializer by resolving thirteen dependencies from their providers and passing
 * them, with the AppAdModule, to AppAdModule.getAdInitializer. Control runs from get() through the
 * static getAdInitializer, which calls the module method and rejects a null result. The
 * InitializerProvider it consumes is the type AppAdModule_ProvideInitializerProviderFactory
 * produces. That factory in turn takes the GoogleInitializer from
 * AppAdModule_ProvideGoogleInitializerFactory, so both sit upstream of this one. The factory holds
 * nothing but its final references and caches nothing, so each get() pulls every provider again
 * and calls the module method again.
 */
package mobi.garlavel.di.module;

import android.app.Application;

import co.milavia.bricks.ads.network.MiteZaConnectionInfoProvider;
import co.milavia.bricks.ads.util.init.InitializerProvider;
import co.milavia.bricks.rx.Initializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.ads.MiteZaImpressionListenerProvider;
import mobi.garlavel.ads.criterions.AdaptiveBannerCriterion;
import mobi.garlavel.ads.criterions.ApplovinBannersMediationV2Criterion;
import mobi.garlavel.ads.max.nativeads.MaxInCommentsConfig;
import mobi.garlavel.ads.max.nativeads.MaxNativeAdsCriterion;
import mobi.garlavel.analytics.logs.MiteZaTechEventsLogger;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.interstitial.separatedActivity.max.MaxInterstitialSeparatedActivityConfig;
import mobi.garlavel.privacy.gdpr.GdprConsentController;

@DaggerGenerated
public final class AppAdModule_GetAdInitializerFactory implements Factory<Initializer> {
  /**
   * Module whose getAdInitializer does the actual construction; this class only gathers its
   * arguments.
   */
  private final AppAdModule module;

  /**
   * Each Provider field is read once per get() call and never at construction, so no dependency is
   * created until an Initializer is requested.
   */
  private final Provider<Application> applicationProvider;

  /**
   * The InitializerProvider obtained here is handed to the module alongside the Application; this
   * class does not use it itself.
   */
  private final Provider<InitializerProvider> initializerProvider;

  private final Provider<GdprConsentController> gdprConsentControllerProvider;

  private final Provider<MiteZaTechEventsLogger> techEventsLoggerProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  private final Provider<ApplovinBannersMediationV2Criterion> applovinBannersCriterionProvider;

  private final Provider<MaxNativeAdsCriterion> maxNativeAdsCriterionProvider;

  /**
   * The value this yields is itself of a type named with Provider; in getAdInitializer the
   * parameter impressionListenerProvider is that resolved object, not this javax.inject.Provider.
   */
  private final Provider<MiteZaImpressionListenerProvider> impressionListenerProvider;

  private final Provider<MaxInCommentsConfig> maxInCommentsConfigProvider;

  /**
   * Same naming overlap as with impressionListenerProvider: the resolved
   * MiteZaConnectionInfoProvider is passed on under the name connectionInfoProvider.
   */
  private final Provider<MiteZaConnectionInfoProvider> connectionInfoProvider;

  private final Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider;

  private final Provider<MaxInterstitialSeparatedActivityConfig> interstitialSeparatedActivityConfigProvider;

  /**
   * Stores references only; no provider is invoked and no argument is checked for null, so a null
   * provider shows up as a NullPointerException on the first get().
   */
  public AppAdModule_GetAdInitializerFactory(AppAdModule module,
      Provider<Application> applicationProvider,
      Provider<InitializerProvider> initializerProvider,
      Provider<GdprConsentController> gdprConsentControllerProvider,
      Provider<MiteZaTechEventsLogger> techEventsLoggerProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<ApplovinBannersMediationV2Criterion> applovinBannersCriterionProvider,
      Provider<MaxNativeAdsCriterion> maxNativeAdsCriterionProvider,
      Provider<MiteZaImpressionListenerProvider> impressionListenerProvider,
      Provider<MaxInCommentsConfig> maxInCommentsConfigProvider,
      Provider<MiteZaConnectionInfoProvider> connectionInfoProvider,
      Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider,
      Provider<MaxInterstitialSeparatedActivityConfig> interstitialSeparatedActivityConfigProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.initializerProvider = initializerProvider;
    this.gdprConsentControllerProvider = gdprConsentControllerProvider;
    this.techEventsLoggerProvider = techEventsLoggerProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.featuresHelperProvider = featuresHelperProvider;
    this.applovinBannersCriterionProvider = applovinBannersCriterionProvider;
    this.maxNativeAdsCriterionProvider = maxNativeAdsCriterionProvider;
    this.impressionListenerProvider = impressionListenerProvider;
    this.maxInCommentsConfigProvider = maxInCommentsConfigProvider;
    this.connectionInfoProvider = connectionInfoProvider;
    this.adaptiveBannerCriterionProvider = adaptiveBannerCriterionProvider;
    this.interstitialSeparatedActivityConfigProvider = interstitialSeparatedActivityConfigProvider;
  }

  @Override
  public Initializer get() {
    // Java evaluates arguments left to right, so the providers are resolved in declaration order
    // before the module runs; if one throws, the later ones are never called and no Initializer is
    // built.
    return getAdInitializer(module, applicationProvider.get(), initializerProvider.get(), gdprConsentControllerProvider.get(), techEventsLoggerProvider.get(), experimentsHelperProvider.get(), featuresHelperProvider.get(), applovinBannersCriterionProvider.get(), maxNativeAdsCriterionProvider.get(), impressionListenerProvider.get(), maxInCommentsConfigProvider.get(), connectionInfoProvider.get(), adaptiveBannerCriterionProvider.get(), interstitialSeparatedActivityConfigProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same fourteen arguments in the same order.
   */
  public static AppAdModule_GetAdInitializerFactory create(AppAdModule module,
      Provider<Application> applicationProvider,
      Provider<InitializerProvider> initializerProvider,
      Provider<GdprConsentController> gdprConsentControllerProvider,
      Provider<MiteZaTechEventsLogger> techEventsLoggerProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<ApplovinBannersMediationV2Criterion> applovinBannersCriterionProvider,
      Provider<MaxNativeAdsCriterion> maxNativeAdsCriterionProvider,
      Provider<MiteZaImpressionListenerProvider> impressionListenerProvider,
      Provider<MaxInCommentsConfig> maxInCommentsConfigProvider,
      Provider<MiteZaConnectionInfoProvider> connectionInfoProvider,
      Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider,
      Provider<MaxInterstitialSeparatedActivityConfig> interstitialSeparatedActivityConfigProvider) {
    return new AppAdModule_GetAdInitializerFactory(module, applicationProvider, initializerProvider, gdprConsentControllerProvider, techEventsLoggerProvider, experimentsHelperProvider, featuresHelperProvider, applovinBannersCriterionProvider, maxNativeAdsCriterionProvider, impressionListenerProvider, maxInCommentsConfigProvider, connectionInfoProvider, adaptiveBannerCriterionProvider, interstitialSeparatedActivityConfigProvider);
  }

  /**
   * Can be called with already resolved values, bypassing the providers; it adds only the null
   * check, so any caching or reuse has to live in whoever calls it.
   */
  public static Initializer getAdInitializer(AppAdModule instance,
      Application application, InitializerProvider initializerProvider,
      GdprConsentController gdprConsentController, MiteZaTechEventsLogger techEventsLogger,
      GarlaVelAppExperimentsHelper experimentsHelper, GarlaVelAppFeaturesHelper featuresHelper,
      ApplovinBannersMediationV2Criterion applovinBannersCriterion,
      MaxNativeAdsCriterion maxNativeAdsCriterion,
      MiteZaImpressionListenerProvider impressionListenerProvider,
      MaxInCommentsConfig maxInCommentsConfig, MiteZaConnectionInfoProvider connectionInfoProvider,
      AdaptiveBannerCriterion adaptiveBannerCriterion,
      MaxInterstitialSeparatedActivityConfig interstitialSeparatedActivityConfig) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of get() never receive a null Initializer.
    return Preconditions.checkNotNullFromProvides(instance.getAdInitializer(application, initializerProvider, gdprConsentController, techEventsLogger, experimentsHelper, featuresHelper, applovinBannersCriterion, maxNativeAdsCriterion, impressionListenerProvider, maxInCommentsConfig, connectionInfoProvider, adaptiveBannerCriterion, interstitialSeparatedActivityConfig));
  }
}
