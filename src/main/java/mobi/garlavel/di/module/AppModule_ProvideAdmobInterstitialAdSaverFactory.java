/*
 * Supplies an AdmobInterstitialAdSaver by passing an AdmobInterstitialSeparatedActivityConfig and
 * an InterstitialOnStartWithFacebookCriterion to AppModule.provideAdmobInterstitialAdSaver.
 * Calling get() resolves the config first and the criterion second, then delegates to the static
 * method. The static method calls the module and rejects null. The factory holds only the module
 * and the two providers, so each get() call repeats the whole chain.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.interstitial.onstart.InterstitialOnStartWithFacebookCriterion;
import mobi.garlavel.interstitial.onstart.model.admob.AdmobInterstitialAdSaver;
import mobi.garlavel.interstitial.separatedActivity.AdmobInterstitialSeparatedActivityConfig;

@DaggerGenerated
public final class AppModule_ProvideAdmobInterstitialAdSaverFactory implements Factory<AdmobInterstitialAdSaver> {
  private final AppModule module;

  private final Provider<AdmobInterstitialSeparatedActivityConfig> separatedActivityConfigProvider;

  private final Provider<InterstitialOnStartWithFacebookCriterion> criterionProvider;

  public AppModule_ProvideAdmobInterstitialAdSaverFactory(AppModule module,
      Provider<AdmobInterstitialSeparatedActivityConfig> separatedActivityConfigProvider,
      Provider<InterstitialOnStartWithFacebookCriterion> criterionProvider) {
    this.module = module;
    this.separatedActivityConfigProvider = separatedActivityConfigProvider;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public AdmobInterstitialAdSaver get() {
    // The argument order here matches the module signature: config first, then criterion. If the
    // providers are swapped, the types no longer line up.
    return provideAdmobInterstitialAdSaver(module, separatedActivityConfigProvider.get(), criterionProvider.get());
  }

  public static AppModule_ProvideAdmobInterstitialAdSaverFactory create(AppModule module,
      Provider<AdmobInterstitialSeparatedActivityConfig> separatedActivityConfigProvider,
      Provider<InterstitialOnStartWithFacebookCriterion> criterionProvider) {
    return new AppModule_ProvideAdmobInterstitialAdSaverFactory(module, separatedActivityConfigProvider, criterionProvider);
  }

  public static AdmobInterstitialAdSaver provideAdmobInterstitialAdSaver(AppModule module,
      AdmobInterstitialSeparatedActivityConfig separatedActivityConfig,
      InterstitialOnStartWithFacebookCriterion criterion) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideAdmobInterstitialAdSaver(separatedActivityConfig, criterion));
  }
}
