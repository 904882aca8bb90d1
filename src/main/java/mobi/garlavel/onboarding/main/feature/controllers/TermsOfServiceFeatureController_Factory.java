/*
 * Constructs TermsOfServiceFeatureController for Dagger from a terms-of-service criterion
 * provider. get resolves the provider and delegates to newInstance, and create is the static way
 * to obtain the factory.
 */
package mobi.garlavel.onboarding.main.feature.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.onboarding.terms.TermsOfServiceOnboardingCriterion;

@DaggerGenerated
public final class TermsOfServiceFeatureController_Factory implements Factory<TermsOfServiceFeatureController> {
  /**
   * Kept as a provider so the criterion is looked up when get is called rather than when the
   * factory is constructed.
   */
  private final Provider<TermsOfServiceOnboardingCriterion> criterionProvider;

  public TermsOfServiceFeatureController_Factory(
      Provider<TermsOfServiceOnboardingCriterion> criterionProvider) {
    this.criterionProvider = criterionProvider;
  }

  @Override
  public TermsOfServiceFeatureController get() {
    return newInstance(criterionProvider.get());
  }

  public static TermsOfServiceFeatureController_Factory create(
      Provider<TermsOfServiceOnboardingCriterion> criterionProvider) {
    return new TermsOfServiceFeatureController_Factory(criterionProvider);
  }

  public static TermsOfServiceFeatureController newInstance(
      TermsOfServiceOnboardingCriterion criterion) {
    return new TermsOfServiceFeatureController(criterion);
  }
}
