/*
 * Builds UserAgeChoice2FeatureController from a single criterion provider; get resolves the
 * provider and passes the criterion to newInstance, which calls the constructor.
 */
package mobi.garlavel.onboarding.main.feature.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.onboarding.ageV2.UserAgeChoice2Criterion;

@DaggerGenerated
public final class UserAgeChoice2FeatureController_Factory implements Factory<UserAgeChoice2FeatureController> {
  private final Provider<UserAgeChoice2Criterion> criterionProvider;

  public UserAgeChoice2FeatureController_Factory(
      Provider<UserAgeChoice2Criterion> criterionProvider) {
    this.criterionProvider = criterionProvider;
  }

  @Override
  public UserAgeChoice2FeatureController get() {
    // Each call returns a new controller built with the provider's current result; this factory
    // keeps no instance.
    return newInstance(criterionProvider.get());
  }

  public static UserAgeChoice2FeatureController_Factory create(
      Provider<UserAgeChoice2Criterion> criterionProvider) {
    return new UserAgeChoice2FeatureController_Factory(criterionProvider);
  }

  public static UserAgeChoice2FeatureController newInstance(UserAgeChoice2Criterion criterion) {
    return new UserAgeChoice2FeatureController(criterion);
  }
}
