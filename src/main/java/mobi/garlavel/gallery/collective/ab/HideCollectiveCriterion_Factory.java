/*
 * Builds HideCollectiveCriterion objects for Dagger from three dependencies: a Prefs, an
 * experiments helper and a features helper. The providers are stored at construction and are only
 * queried inside get(), which hands their three results to newInstance, the single place the
 * constructor is called.
 */
package mobi.garlavel.gallery.collective.ab;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@DaggerGenerated
public final class HideCollectiveCriterion_Factory implements Factory<HideCollectiveCriterion> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  public HideCollectiveCriterion_Factory(Provider<Prefs> prefsProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.prefsProvider = prefsProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public HideCollectiveCriterion get() {
    // Java evaluates arguments left to right, so the providers are asked in the order Prefs,
    // experiments, features. If one of them throws, the later ones are not asked and no criterion
    // is built.
    return newInstance(prefsProvider.get(), experimentsHelperProvider.get(), featuresHelperProvider.get());
  }

  public static HideCollectiveCriterion_Factory create(Provider<Prefs> prefsProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new HideCollectiveCriterion_Factory(prefsProvider, experimentsHelperProvider, featuresHelperProvider);
  }

  public static HideCollectiveCriterion newInstance(Prefs prefs,
      GarlaVelAppExperimentsHelper experimentsHelper, GarlaVelAppFeaturesHelper featuresHelper) {
    return new HideCollectiveCriterion(prefs, experimentsHelper, featuresHelper);
  }
}
