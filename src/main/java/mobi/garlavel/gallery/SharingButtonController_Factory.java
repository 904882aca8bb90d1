/*
 * Builds SharingButtonController objects, each constructed with a GarlaVelAppExperimentsHelper
 * drawn from the stored provider when get runs. newInstance builds one from a helper the caller
 * supplies.
 */
package mobi.garlavel.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
public final class SharingButtonController_Factory implements Factory<SharingButtonController> {
  private final Provider<GarlaVelAppExperimentsHelper> helperProvider;

  public SharingButtonController_Factory(Provider<GarlaVelAppExperimentsHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public SharingButtonController get() {
    // Each call returns a new controller, and the helper provider is asked again every time.
    return newInstance(helperProvider.get());
  }

  public static SharingButtonController_Factory create(
      Provider<GarlaVelAppExperimentsHelper> helperProvider) {
    return new SharingButtonController_Factory(helperProvider);
  }

  public static SharingButtonController newInstance(GarlaVelAppExperimentsHelper helper) {
    return new SharingButtonController(helper);
  }
}
