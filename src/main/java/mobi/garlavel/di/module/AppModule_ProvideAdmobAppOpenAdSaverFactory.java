/*
 * Supplies an AdmobAppOpenAdSaver built by AppModule.provideAdmobAppOpenAdSaver from an
 * AdmobAppOpenExperimentManager and an AppOpenSeparatedActivityConfig. Calling get() resolves the
 * experiment manager and then the config from their providers and passes both to the static
 * method. The static method runs the module call and turns a null result into an exception.
 * Because no instance is stored, every get() call produces whatever the module returns on that
 * call.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.interstitial.appopen.AdmobAppOpenExperimentManager;
import mobi.garlavel.interstitial.appopen.model.AdmobAppOpenAdSaver;
import mobi.garlavel.interstitial.appopen.separatedactivity.AppOpenSeparatedActivityConfig;

@DaggerGenerated
public final class AppModule_ProvideAdmobAppOpenAdSaverFactory implements Factory<AdmobAppOpenAdSaver> {
  private final AppModule module;

  private final Provider<AdmobAppOpenExperimentManager> experimentManagerProvider;

  private final Provider<AppOpenSeparatedActivityConfig> separatedActivityConfigProvider;

  public AppModule_ProvideAdmobAppOpenAdSaverFactory(AppModule module,
      Provider<AdmobAppOpenExperimentManager> experimentManagerProvider,
      Provider<AppOpenSeparatedActivityConfig> separatedActivityConfigProvider) {
    this.module = module;
    this.experimentManagerProvider = experimentManagerProvider;
    this.separatedActivityConfigProvider = separatedActivityConfigProvider;
  }

  @Override
  public AdmobAppOpenAdSaver get() {
    // Both providers are called on every get(). Their own scoping decides whether the same manager
    // and config come back each time.
    return provideAdmobAppOpenAdSaver(module, experimentManagerProvider.get(), separatedActivityConfigProvider.get());
  }

  public static AppModule_ProvideAdmobAppOpenAdSaverFactory create(AppModule module,
      Provider<AdmobAppOpenExperimentManager> experimentManagerProvider,
      Provider<AppOpenSeparatedActivityConfig> separatedActivityConfigProvider) {
    return new AppModule_ProvideAdmobAppOpenAdSaverFactory(module, experimentManagerProvider, separatedActivityConfigProvider);
  }

  public static AdmobAppOpenAdSaver provideAdmobAppOpenAdSaver(AppModule module,
      AdmobAppOpenExperimentManager experimentManager,
      AppOpenSeparatedActivityConfig separatedActivityConfig) {
    // A null from the module raises a NullPointerException here, so consumers never receive a null
    // saver.
    return Preconditions.checkNotNullFromProvides(module.provideAdmobAppOpenAdSaver(experimentManager, separatedActivityConfig));
  }
}
