package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.comments.nativeads.nativeplacer.RecyclerAdsSettings;

@DaggerGenerated
public final class NewGalleryAdModule_ProvideNewGalleryPlacerSettingsFactory implements Factory<RecyclerAdsSettings> {
  private final NewGalleryAdModule module;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public NewGalleryAdModule_ProvideNewGalleryPlacerSettingsFactory(NewGalleryAdModule module,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.module = module;
    this.featuresHelperProvider = featuresHelperProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public RecyclerAdsSettings get() {
    return provideNewGalleryPlacerSettings(module, featuresHelperProvider.get(), experimentsHelperProvider.get());
  }

  public static NewGalleryAdModule_ProvideNewGalleryPlacerSettingsFactory create(
      NewGalleryAdModule module, Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new NewGalleryAdModule_ProvideNewGalleryPlacerSettingsFactory(module, featuresHelperProvider, experimentsHelperProvider);
  }

  public static RecyclerAdsSettings provideNewGalleryPlacerSettings(NewGalleryAdModule instance,
      GarlaVelAppFeaturesHelper featuresHelper, GarlaVelAppExperimentsHelper experimentsHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewGalleryPlacerSettings(featuresHelper, experimentsHelper));
  }
}
