/*
 * Yields OldOrNewUserClassifierFeatureController from a classifier criterion provider: create
 * wraps the provider, get resolves it, and newInstance performs the construction.
 */
package mobi.garlavel.onboarding.main.feature.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.onboarding.classifier.OldOrNewUserClassifierCriterion;

@DaggerGenerated
public final class OldOrNewUserClassifierFeatureController_Factory implements Factory<OldOrNewUserClassifierFeatureController> {
  private final Provider<OldOrNewUserClassifierCriterion> criterionProvider;

  public OldOrNewUserClassifierFeatureController_Factory(
      Provider<OldOrNewUserClassifierCriterion> criterionProvider) {
    this.criterionProvider = criterionProvider;
  }

  @Override
  public OldOrNewUserClassifierFeatureController get() {
    // Nothing is cached, so each call resolves the provider again and returns a separate
    // controller; whether the criterion itself is shared depends on what the provider returns.
    return newInstance(criterionProvider.get());
  }

  public static OldOrNewUserClassifierFeatureController_Factory create(
      Provider<OldOrNewUserClassifierCriterion> criterionProvider) {
    return new OldOrNewUserClassifierFeatureController_Factory(criterionProvider);
  }

  public static OldOrNewUserClassifierFeatureController newInstance(
      OldOrNewUserClassifierCriterion criterion) {
    return new OldOrNewUserClassifierFeatureController(criterion);
  }
}
