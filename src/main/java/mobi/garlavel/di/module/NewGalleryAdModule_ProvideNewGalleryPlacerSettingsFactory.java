/*
 * Serves RecyclerAdsSettings to Dagger by calling
 * NewGalleryAdModule.provideNewGalleryPlacerSettings. The constructor or create keeps the module
 * and four providers. Each get() resolves all four dependencies eagerly, with no Lazy wrapping,
 * and passes them to the module. The static method null-checks the result.
 */
package mobi.garlavel.di.module;

import app.experiments.holder.AppExperiments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.ads.double_native.DoubleNativeConfig;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.comments.nativeads.nativeplacer.RecyclerAdsSettings;
import mobi.garlavel.gallery_new.ab.HorizontalFeedCriterion;

@DaggerGenerated
public final class NewGalleryAdModule_ProvideNewGalleryPlacerSettingsFactory implements Factory<RecyclerAdsSettings> {
  /**
   * The module that combines the feed criterion, feature flags, experiments and double-native
   * config into the settings object.
   */
  private final NewGalleryAdModule module;

  private final Provider<HorizontalFeedCriterion> horizontalFeedCriterionProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  private final Provider<AppExperiments> appExperimentsProvider;

  private final Provider<DoubleNativeConfig> doubleNativeConfigProvider;

  public NewGalleryAdModule_ProvideNewGalleryPlacerSettingsFactory(NewGalleryAdModule module,
      Provider<HorizontalFeedCriterion> horizontalFeedCriterionProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<AppExperiments> appExperimentsProvider,
      Provider<DoubleNativeConfig> doubleNativeConfigProvider) {
    this.module = module;
    this.horizontalFeedCriterionProvider = horizontalFeedCriterionProvider;
    this.featuresHelperProvider = featuresHelperProvider;
    this.appExperimentsProvider = appExperimentsProvider;
    this.doubleNativeConfigProvider = doubleNativeConfigProvider;
  }

  @Override
  public RecyclerAdsSettings get() {
    // No caching happens here. Every get() fetches all four dependencies again and asks the module
    // for settings, so any reuse depends on how the component wraps this factory.
    return provideNewGalleryPlacerSettings(module, horizontalFeedCriterionProvider.get(), featuresHelperProvider.get(), appExperimentsProvider.get(), doubleNativeConfigProvider.get());
  }

  /**
   * Static creation path equivalent to the constructor, used when the component wires this
   * binding.
   */
  public static NewGalleryAdModule_ProvideNewGalleryPlacerSettingsFactory create(
      NewGalleryAdModule module, Provider<HorizontalFeedCriterion> horizontalFeedCriterionProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<AppExperiments> appExperimentsProvider,
      Provider<DoubleNativeConfig> doubleNativeConfigProvider) {
    return new NewGalleryAdModule_ProvideNewGalleryPlacerSettingsFactory(module, horizontalFeedCriterionProvider, featuresHelperProvider, appExperimentsProvider, doubleNativeConfigProvider);
  }

  public static RecyclerAdsSettings provideNewGalleryPlacerSettings(NewGalleryAdModule instance,
      HorizontalFeedCriterion horizontalFeedCriterion, GarlaVelAppFeaturesHelper featuresHelper,
      AppExperiments appExperiments, DoubleNativeConfig doubleNativeConfig) {
    // Throws NullPointerException when the module returns null, enforcing the non-null contract of
    // @Provides.
    return Preconditions.checkNotNullFromProvides(instance.provideNewGalleryPlacerSettings(horizontalFeedCriterion, featuresHelper, appExperiments, doubleNativeConfig));
  }
}
