/*
 * Builds InHouseNativeCommentsConfig for Dagger from a GarlaVelAppExperimentsHelper: get()
 * resolves the helper through its provider, and newInstance passes it straight to the config's
 * constructor.
 */
package mobi.garlavel.app.inHouseNative;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
public final class InHouseNativeCommentsConfig_Factory implements Factory<InHouseNativeCommentsConfig> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public InHouseNativeCommentsConfig_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public InHouseNativeCommentsConfig get() {
    // Each call yields a new config object, and the helper is taken from the provider on every
    // call rather than being cached in this factory.
    return newInstance(experimentsHelperProvider.get());
  }

  public static InHouseNativeCommentsConfig_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new InHouseNativeCommentsConfig_Factory(experimentsHelperProvider);
  }

  public static InHouseNativeCommentsConfig newInstance(
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new InHouseNativeCommentsConfig(experimentsHelper);
  }
}
