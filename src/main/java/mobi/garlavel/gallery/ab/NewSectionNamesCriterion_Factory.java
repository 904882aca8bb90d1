/*
 * Supplies NewSectionNamesCriterion to Dagger and wraps a single experiments helper provider.
 * Nothing is resolved at construction; get() asks the provider on each call and returns a new
 * criterion. The featured-collective-tabs and anon-collective criterion factories in this package
 * both take this criterion as an input, so it sits at the base of that dependency chain.
 */
package mobi.garlavel.gallery.ab;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
public final class NewSectionNamesCriterion_Factory implements Factory<NewSectionNamesCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public NewSectionNamesCriterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public NewSectionNamesCriterion get() {
    return newInstance(experimentsHelperProvider.get());
  }

  public static NewSectionNamesCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new NewSectionNamesCriterion_Factory(experimentsHelperProvider);
  }

  public static NewSectionNamesCriterion newInstance(GarlaVelAppExperimentsHelper experimentsHelper) {
    return new NewSectionNamesCriterion(experimentsHelper);
  }
}
