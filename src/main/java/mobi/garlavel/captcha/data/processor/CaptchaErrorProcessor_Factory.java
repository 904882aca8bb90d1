/*
 * Builds CaptchaErrorProcessor instances for the dependency graph from three providers: a features
 * helper, a captcha extractor and a captcha store. Each get call reads all three providers and
 * passes the values to newInstance, so whether a processor shares its dependencies with others
 * depends only on how those providers are scoped. Generated component code can use create to
 * obtain the factory, or newInstance to call the constructor directly.
 */
package mobi.garlavel.captcha.data.processor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.captcha.store.CaptchaStore;

@DaggerGenerated
public final class CaptchaErrorProcessor_Factory implements Factory<CaptchaErrorProcessor> {
  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  private final Provider<CaptchaExtractor> extractorProvider;

  private final Provider<CaptchaStore> storeProvider;

  public CaptchaErrorProcessor_Factory(Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<CaptchaExtractor> extractorProvider, Provider<CaptchaStore> storeProvider) {
    this.featuresHelperProvider = featuresHelperProvider;
    this.extractorProvider = extractorProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public CaptchaErrorProcessor get() {
    // Provider values are read in the constructor's parameter order: helper, extractor, then
    // store.
    return newInstance(featuresHelperProvider.get(), extractorProvider.get(), storeProvider.get());
  }

  public static CaptchaErrorProcessor_Factory create(
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<CaptchaExtractor> extractorProvider, Provider<CaptchaStore> storeProvider) {
    return new CaptchaErrorProcessor_Factory(featuresHelperProvider, extractorProvider, storeProvider);
  }

  public static CaptchaErrorProcessor newInstance(GarlaVelAppFeaturesHelper featuresHelper,
      CaptchaExtractor extractor, CaptchaStore store) {
    return new CaptchaErrorProcessor(featuresHelper, extractor, store);
  }
}
