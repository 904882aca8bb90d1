/*
 * Builds AfStatusBlockingExperimentManager objects for Dagger from a single experiments-helper
 * dependency. The component gets the factory through create(). Each get() then asks the stored
 * provider for a helper and hands it to newInstance(), which calls the constructor.
 */
package mobi.garlavel.analytics.ab;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
public final class AfStatusBlockingExperimentManager_Factory implements Factory<AfStatusBlockingExperimentManager> {
  /**
   * Held unresolved, so no helper is requested until get() runs.
   */
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public AfStatusBlockingExperimentManager_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public AfStatusBlockingExperimentManager get() {
    return newInstance(experimentsHelperProvider.get());
  }

  public static AfStatusBlockingExperimentManager_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new AfStatusBlockingExperimentManager_Factory(experimentsHelperProvider);
  }

  public static AfStatusBlockingExperimentManager newInstance(
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new AfStatusBlockingExperimentManager(experimentsHelper);
  }
}
