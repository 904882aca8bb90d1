/*
 * Supplies AnonSmilesCriterion instances to Dagger from two inputs, the app features helper and
 * the app experiments helper. The providers stay unresolved until get(), which pulls one value
 * from each on every call and passes them to newInstance, features first. Other wiring can use
 * create and newInstance to build the factory or a criterion without calling the constructor.
 */
package mobi.garlavel.gallery.ab;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@DaggerGenerated
public final class AnonSmilesCriterion_Factory implements Factory<AnonSmilesCriterion> {
  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public AnonSmilesCriterion_Factory(Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.featuresHelperProvider = featuresHelperProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public AnonSmilesCriterion get() {
    // Every call builds a new criterion, and whether the helpers are shared depends on how their
    // providers are scoped.
    return newInstance(featuresHelperProvider.get(), experimentsHelperProvider.get());
  }

  public static AnonSmilesCriterion_Factory create(
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new AnonSmilesCriterion_Factory(featuresHelperProvider, experimentsHelperProvider);
  }

  public static AnonSmilesCriterion newInstance(GarlaVelAppFeaturesHelper featuresHelper,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new AnonSmilesCriterion(featuresHelper, experimentsHelper);
  }
}
