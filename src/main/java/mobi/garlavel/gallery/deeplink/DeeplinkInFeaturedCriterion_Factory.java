/*
 * Produces DeeplinkInFeaturedCriterion objects whose only dependency, an experiments helper, comes
 * from a provider held since construction. Unlike the no-argument factories beside it, create()
 * makes a new factory on each call, because each factory is bound to the provider passed in.
 */
package mobi.garlavel.gallery.deeplink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
public final class DeeplinkInFeaturedCriterion_Factory implements Factory<DeeplinkInFeaturedCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public DeeplinkInFeaturedCriterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public DeeplinkInFeaturedCriterion get() {
    // Builds a new criterion on each call, fed whatever the provider returns at that moment.
    return newInstance(experimentsHelperProvider.get());
  }

  public static DeeplinkInFeaturedCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new DeeplinkInFeaturedCriterion_Factory(experimentsHelperProvider);
  }

  public static DeeplinkInFeaturedCriterion newInstance(
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new DeeplinkInFeaturedCriterion(experimentsHelper);
  }
}
