/*
 * Supplies SoundController objects to Dagger from an experiments helper provider and a prefs
 * provider. Both providers are stored at construction and resolved only inside get(), which passes
 * the values through newInstance(), so each call makes a new controller.
 * BackgroundAppTimer_Factory in this package takes a SoundController provider that this factory
 * can fill.
 */
package mobi.garlavel.app.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
public final class SoundController_Factory implements Factory<SoundController> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<Prefs> prefsProvider;

  public SoundController_Factory(Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<Prefs> prefsProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SoundController get() {
    return newInstance(experimentsHelperProvider.get(), prefsProvider.get());
  }

  public static SoundController_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<Prefs> prefsProvider) {
    return new SoundController_Factory(experimentsHelperProvider, prefsProvider);
  }

  /**
   * Direct constructor call. Its parameter order, helper then prefs, must match the get() call.
   */
  public static SoundController newInstance(GarlaVelAppExperimentsHelper experimentsHelper,
      Prefs prefs) {
    return new SoundController(experimentsHelper, prefs);
  }
}
