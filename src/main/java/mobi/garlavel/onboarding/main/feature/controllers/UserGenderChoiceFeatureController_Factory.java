/*
 * Creates UserGenderChoiceFeatureController for Dagger from a gender choice criterion provider.
 * get resolves the criterion and passes it to newInstance, which does the actual construction.
 */
package mobi.garlavel.onboarding.main.feature.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.onboarding.gender.criterion.UserGenderChoiceOnboardingCriterion;

@DaggerGenerated
public final class UserGenderChoiceFeatureController_Factory implements Factory<UserGenderChoiceFeatureController> {
  private final Provider<UserGenderChoiceOnboardingCriterion> criterionProvider;

  public UserGenderChoiceFeatureController_Factory(
      Provider<UserGenderChoiceOnboardingCriterion> criterionProvider) {
    this.criterionProvider = criterionProvider;
  }

  @Override
  public UserGenderChoiceFeatureController get() {
    // The provider is queried on every call, so each new controller receives whatever criterion
    // the provider hands out at that moment.
    return newInstance(criterionProvider.get());
  }

  public static UserGenderChoiceFeatureController_Factory create(
      Provider<UserGenderChoiceOnboardingCriterion> criterionProvider) {
    return new UserGenderChoiceFeatureController_Factory(criterionProvider);
  }

  public static UserGenderChoiceFeatureController newInstance(
      UserGenderChoiceOnboardingCriterion criterion) {
    return new UserGenderChoiceFeatureController(criterion);
  }
}
