/*
 * Dagger factory for TryCommentsCriterion, which needs both the experiments helper and Prefs. Both
 * providers are stored unresolved and read inside get(), and each call yields a new criterion.
 */
package mobi.garlavel.main.experiments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
public final class TryCommentsCriterion_Factory implements Factory<TryCommentsCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<Prefs> prefsProvider;

  public TryCommentsCriterion_Factory(Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<Prefs> prefsProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public TryCommentsCriterion get() {
    // Providers are called in constructor order, helper first and prefs second; if either provider
    // throws, no criterion is built.
    return newInstance(experimentsHelperProvider.get(), prefsProvider.get());
  }

  public static TryCommentsCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider, Provider<Prefs> prefsProvider) {
    return new TryCommentsCriterion_Factory(experimentsHelperProvider, prefsProvider);
  }

  /**
   * Argument order must match the TryCommentsCriterion constructor; the two types differ, so a
   * swap fails to compile.
   */
  public static TryCommentsCriterion newInstance(GarlaVelAppExperimentsHelper experimentsHelper,
      Prefs prefs) {
    return new TryCommentsCriterion(experimentsHelper, prefs);
  }
}
