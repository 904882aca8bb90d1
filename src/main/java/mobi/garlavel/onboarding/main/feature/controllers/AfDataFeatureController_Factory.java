/*
 * Builds AfDataFeatureController instances for Dagger from an experiment manager provider. create
 * wraps the provider in a factory, and get resolves the provider and delegates to newInstance.
 * newInstance does the plain construction, so every route to a controller ends there.
 */
package mobi.garlavel.onboarding.main.feature.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.ab.AfStatusBlockingExperimentManager;

@DaggerGenerated
public final class AfDataFeatureController_Factory implements Factory<AfDataFeatureController> {
  /**
   * Held unresolved rather than read in the constructor, so the manager is fetched only when get
   * runs.
   */
  private final Provider<AfStatusBlockingExperimentManager> experimentManagerProvider;

  public AfDataFeatureController_Factory(
      Provider<AfStatusBlockingExperimentManager> experimentManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
  }

  @Override
  public AfDataFeatureController get() {
    return newInstance(experimentManagerProvider.get());
  }

  public static AfDataFeatureController_Factory create(
      Provider<AfStatusBlockingExperimentManager> experimentManagerProvider) {
    return new AfDataFeatureController_Factory(experimentManagerProvider);
  }

  public static AfDataFeatureController newInstance(
      AfStatusBlockingExperimentManager experimentManager) {
    return new AfDataFeatureController(experimentManager);
  }
}
