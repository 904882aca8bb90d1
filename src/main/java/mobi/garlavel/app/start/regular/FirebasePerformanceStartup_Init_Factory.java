/*
 * Produces FirebasePerformanceStartup.Init, whose only dependency is the app experiments helper;
 * get() resolves the stored provider and forwards the helper to newInstance, which runs the Init
 * constructor.
 */
package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
public final class FirebasePerformanceStartup_Init_Factory implements Factory<FirebasePerformanceStartup.Init> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public FirebasePerformanceStartup_Init_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  /**
   * The helper is fetched when this is called, not when the factory is built, so constructing the
   * factory does not touch the helper or its own dependencies.
   */
  @Override
  public FirebasePerformanceStartup.Init get() {
    return newInstance(experimentsHelperProvider.get());
  }

  public static FirebasePerformanceStartup_Init_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new FirebasePerformanceStartup_Init_Factory(experimentsHelperProvider);
  }

  public static FirebasePerformanceStartup.Init newInstance(
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new FirebasePerformanceStartup.Init(experimentsHelper);
  }
}
