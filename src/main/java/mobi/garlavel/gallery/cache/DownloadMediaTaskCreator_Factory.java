/*
 * Builds DownloadMediaTaskCreator objects from an OkHttpClientFactory and the app features helper.
 * create keeps the two providers, and each get call resolves both and hands them to newInstance,
 * which calls the creator's constructor. No instance is cached, so every get returns a new creator
 * built from whatever the providers return.
 */
package mobi.garlavel.gallery.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.http.OkHttpClientFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadMediaTaskCreator_Factory implements Factory<DownloadMediaTaskCreator> {
  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  public DownloadMediaTaskCreator_Factory(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public DownloadMediaTaskCreator get() {
    // The HTTP client factory is resolved before the features helper, matching the constructor's
    // parameter order.
    return newInstance(okHttpClientFactoryProvider.get(), featuresHelperProvider.get());
  }

  public static DownloadMediaTaskCreator_Factory create(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new DownloadMediaTaskCreator_Factory(okHttpClientFactoryProvider, featuresHelperProvider);
  }

  public static DownloadMediaTaskCreator newInstance(OkHttpClientFactory okHttpClientFactory,
      GarlaVelAppFeaturesHelper featuresHelper) {
    return new DownloadMediaTaskCreator(okHttpClientFactory, featuresHelper);
  }
}
