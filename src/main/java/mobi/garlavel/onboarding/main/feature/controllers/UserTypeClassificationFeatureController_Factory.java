/*
 * Produces UserTypeClassificationFeatureController from a classifier manager provider: create
 * builds the factory, get resolves the manager, and newInstance constructs the controller with it.
 */
package mobi.garlavel.onboarding.main.feature.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.onboarding.user_type_classifier.UserTypeClassifierManager;

@DaggerGenerated
public final class UserTypeClassificationFeatureController_Factory implements Factory<UserTypeClassificationFeatureController> {
  /**
   * Unlike the criterion-based factories beside it, this one supplies a manager, held unresolved
   * until get runs.
   */
  private final Provider<UserTypeClassifierManager> managerProvider;

  public UserTypeClassificationFeatureController_Factory(
      Provider<UserTypeClassifierManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public UserTypeClassificationFeatureController get() {
    return newInstance(managerProvider.get());
  }

  public static UserTypeClassificationFeatureController_Factory create(
      Provider<UserTypeClassifierManager> managerProvider) {
    return new UserTypeClassificationFeatureController_Factory(managerProvider);
  }

  /**
   * Usable directly when a manager is already at hand, bypassing the provider.
   */
  public static UserTypeClassificationFeatureController newInstance(
      UserTypeClassifierManager manager) {
    return new UserTypeClassificationFeatureController(manager);
  }
}
