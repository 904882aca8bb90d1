/*
 * Assembles GarlaVelXTransitionFeatureController from Prefs and a transition criterion: create
 * produces the factory, get fetches both dependencies, and newInstance calls the constructor.
 */
package mobi.garlavel.onboarding.main.feature.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.onboarding.ifunnyx.GarlaVelXTransitionCriterion;

/**
 * Provides GarlaVelXTransitionFeatureController from a Prefs provider and a transition criterion
 * provider. Both are resolved lazily.
 */
@DaggerGenerated
public final class GarlaVelXTransitionFeatureController_Factory implements Factory<GarlaVelXTransitionFeatureController> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<GarlaVelXTransitionCriterion> criterionProvider;

  public GarlaVelXTransitionFeatureController_Factory(Provider<Prefs> prefsProvider,
      Provider<GarlaVelXTransitionCriterion> criterionProvider) {
    this.prefsProvider = prefsProvider;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public GarlaVelXTransitionFeatureController get() {
    // Prefs is fetched first, then the criterion, and both are passed by position, so a change to
    // the constructor's parameter order must be made here and in newInstance together.
    return newInstance(prefsProvider.get(), criterionProvider.get());
  }

  public static GarlaVelXTransitionFeatureController_Factory create(Provider<Prefs> prefsProvider,
      Provider<GarlaVelXTransitionCriterion> criterionProvider) {
    return new GarlaVelXTransitionFeatureController_Factory(prefsProvider, criterionProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold a Prefs and a criterion.
   */
  public static GarlaVelXTransitionFeatureController newInstance(Prefs prefs,
      GarlaVelXTransitionCriterion criterion) {
    return new GarlaVelXTransitionFeatureController(prefs, criterion);
  }
}
