/*
 * Creates BackgroundAppTimer objects on demand for Dagger. The four providers are stored at
 * construction and resolved only when get() runs, after which newInstance() calls the timer
 * constructor directly.
 */
package mobi.garlavel.app.controllers;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;

/**
 * Dagger factory for BackgroundAppTimer, taking the lifecycle, the sound controller, a counter
 * provider and the prefs.
 */
@DaggerGenerated
public final class BackgroundAppTimer_Factory implements Factory<BackgroundAppTimer> {
  private final Provider<Lifecycle> lifecycleProvider;

  /**
   * SoundController is in this package, and SoundController_Factory builds it from an experiments
   * helper and prefs.
   */
  private final Provider<SoundController> soundControllerProvider;

  /**
   * CollectiveCounterProvider_Factory.create() hands out one shared factory, yet each get() on it
   * still builds a new CollectiveCounterProvider.
   */
  private final Provider<CollectiveCounterProvider> counterProvider;

  private final Provider<Prefs> prefsProvider;

  public BackgroundAppTimer_Factory(Provider<Lifecycle> lifecycleProvider,
      Provider<SoundController> soundControllerProvider,
      Provider<CollectiveCounterProvider> counterProvider, Provider<Prefs> prefsProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.soundControllerProvider = soundControllerProvider;
    this.counterProvider = counterProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public BackgroundAppTimer get() {
    // Providers are read in the order lifecycle, sound controller, counter, prefs, and each call
    // yields a new timer.
    return newInstance(lifecycleProvider.get(), soundControllerProvider.get(), counterProvider.get(), prefsProvider.get());
  }

  public static BackgroundAppTimer_Factory create(Provider<Lifecycle> lifecycleProvider,
      Provider<SoundController> soundControllerProvider,
      Provider<CollectiveCounterProvider> counterProvider, Provider<Prefs> prefsProvider) {
    return new BackgroundAppTimer_Factory(lifecycleProvider, soundControllerProvider, counterProvider, prefsProvider);
  }

  public static BackgroundAppTimer newInstance(Lifecycle lifecycle, SoundController soundController,
      CollectiveCounterProvider counter, Prefs prefs) {
    return new BackgroundAppTimer(lifecycle, soundController, counter, prefs);
  }
}
