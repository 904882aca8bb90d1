/*
 * Supplies UserAgeChoiceFeatureController from two providers, an onboarding criterion and the
 * experiments helper. create wraps them, get resolves both, and newInstance passes them to the
 * constructor, so the same argument order runs through all three.
 */
package mobi.garlavel.onboarding.main.feature.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.onboarding.age.UserAgeChoiceOnboardingCriterion;

@DaggerGenerated
public final class UserAgeChoiceFeatureController_Factory implements Factory<UserAgeChoiceFeatureController> {
  private final Provider<UserAgeChoiceOnboardingCriterion> criterionProvider;

  /**
   * Resolved together with the criterion on every get call, not once when the factory is built.
   */
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public UserAgeChoiceFeatureController_Factory(
      Provider<UserAgeChoiceOnboardingCriterion> criterionProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.criterionProvider = criterionProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public UserAgeChoiceFeatureController get() {
    // The criterion comes first and the experiments helper second, matching newInstance and the
    // constructor; swapping the providers in create would not compile because their types differ.
    return newInstance(criterionProvider.get(), experimentsHelperProvider.get());
  }

  public static UserAgeChoiceFeatureController_Factory create(
      Provider<UserAgeChoiceOnboardingCriterion> criterionProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new UserAgeChoiceFeatureController_Factory(criterionProvider, experimentsHelperProvider);
  }

  public static UserAgeChoiceFeatureController newInstance(
      UserAgeChoiceOnboardingCriterion criterion, GarlaVelAppExperimentsHelper experimentsHelper) {
    return new UserAgeChoiceFeatureController(criterion, experimentsHelper);
  }
}
