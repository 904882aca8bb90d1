package mobi.garlavel.onboarding.terms;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.onboarding.gender.criterion.StoreSafeModeCriterion;

/**
 * Builds a TermsOfServiceOnboardingCriterion from three providers. They are stored unresolved
 * until get() is called.
 */
@DaggerGenerated
public final class TermsOfServiceOnboardingCriterion_Factory implements Factory<TermsOfServiceOnboardingCriterion> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<StoreSafeModeCriterion> storeSafeModeCriterionProvider;

  public TermsOfServiceOnboardingCriterion_Factory(Provider<Prefs> prefsProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<StoreSafeModeCriterion> storeSafeModeCriterionProvider) {
    this.prefsProvider = prefsProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.storeSafeModeCriterionProvider = storeSafeModeCriterionProvider;
  }

  @Override
  public TermsOfServiceOnboardingCriterion get() {
    // Resolves prefs, experimentsHelper and storeSafeModeCriterion in that order and builds a new
    // criterion on each call. If a provider throws, the later ones are not called.
    return newInstance(prefsProvider.get(), experimentsHelperProvider.get(), storeSafeModeCriterionProvider.get());
  }

  public static TermsOfServiceOnboardingCriterion_Factory create(Provider<Prefs> prefsProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<StoreSafeModeCriterion> storeSafeModeCriterionProvider) {
    return new TermsOfServiceOnboardingCriterion_Factory(prefsProvider, experimentsHelperProvider, storeSafeModeCriterionProvider);
  }

  /**
   * The argument order must match the criterion constructor, because the values are passed by
   * position.
   */
  public static TermsOfServiceOnboardingCriterion newInstance(Prefs prefs,
      GarlaVelAppExperimentsHelper experimentsHelper,
      StoreSafeModeCriterion storeSafeModeCriterion) {
    return new TermsOfServiceOnboardingCriterion(prefs, experimentsHelper, storeSafeModeCriterion);
  }
}
