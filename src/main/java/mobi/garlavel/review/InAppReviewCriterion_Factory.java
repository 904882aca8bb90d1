/*
 * Builds InAppReviewCriterion from the app preferences and the experiments helper. The two
 * providers are stored when the factory is built and resolved only inside get(). get() forwards
 * the results to newInstance(), so the criterion receives both in constructor order.
 */
package mobi.garlavel.review;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
public final class InAppReviewCriterion_Factory implements Factory<InAppReviewCriterion> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public InAppReviewCriterion_Factory(Provider<Prefs> prefsProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.prefsProvider = prefsProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  /**
   * Each call produces a separate criterion object. Whether the preferences and the experiments
   * helper are shared between criteria depends on how their providers are scoped.
   */
  @Override
  public InAppReviewCriterion get() {
    return newInstance(prefsProvider.get(), experimentsHelperProvider.get());
  }

  public static InAppReviewCriterion_Factory create(Provider<Prefs> prefsProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new InAppReviewCriterion_Factory(prefsProvider, experimentsHelperProvider);
  }

  public static InAppReviewCriterion newInstance(Prefs prefs,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new InAppReviewCriterion(prefs, experimentsHelper);
  }
}
