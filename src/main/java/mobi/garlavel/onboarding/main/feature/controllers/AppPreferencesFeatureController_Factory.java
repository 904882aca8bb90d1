/*
 * Supplies AppPreferencesFeatureController to Dagger from two providers, one for Prefs and one for
 * the experiments helper. get resolves both providers on each call and passes the results to
 * newInstance, which calls the constructor directly, while create only wraps the providers in a
 * factory.
 */
package mobi.garlavel.onboarding.main.feature.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
public final class AppPreferencesFeatureController_Factory implements Factory<AppPreferencesFeatureController> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public AppPreferencesFeatureController_Factory(Provider<Prefs> prefsProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.prefsProvider = prefsProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public AppPreferencesFeatureController get() {
    // Prefs is resolved before the experiments helper, and the argument order must match the
    // constructor's (prefs, experimentsHelper); nothing here caches the result, so each call
    // yields a new controller.
    return newInstance(prefsProvider.get(), experimentsHelperProvider.get());
  }

  public static AppPreferencesFeatureController_Factory create(Provider<Prefs> prefsProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new AppPreferencesFeatureController_Factory(prefsProvider, experimentsHelperProvider);
  }

  public static AppPreferencesFeatureController newInstance(Prefs prefs,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new AppPreferencesFeatureController(prefs, experimentsHelper);
  }
}
