package mobi.garlavel.onboarding.terms;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

/**
 * Builds a TermsOfServiceOnboardingCriterion from two providers. They are stored unresolved
 * until get() is called.
 */
@DaggerGenerated
public final class TermsOfServiceOnboardingCriterion_Factory implements Factory<TermsOfServiceOnboardingCriterion> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public TermsOfServiceOnboardingCriterion_Factory(Provider<Prefs> prefsProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.prefsProvider = prefsProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public TermsOfServiceOnboardingCriterion get() {
    // Resolves prefs and experimentsHelper in that order and builds a new
    // criterion on each call. If a provider throws, the later ones are not called.
    return newInstance(prefsProvider.get(), experimentsHelperProvider.get());
  }

  public static TermsOfServiceOnboardingCriterion_Factory create(Provider<Prefs> prefsProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new TermsOfServiceOnboardingCriterion_Factory(prefsProvider, experimentsHelperProvider);
  }

  /**
   * The argument order must match the criterion constructor, because the values are passed by
   * position.
   */
  public static TermsOfServiceOnboardingCriterion newInstance(Prefs prefs,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new TermsOfServiceOnboardingCriterion(prefs, experimentsHelper);
  }
}
