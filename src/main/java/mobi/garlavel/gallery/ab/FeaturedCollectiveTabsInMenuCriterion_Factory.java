/*
 * Creates FeaturedCollectiveTabsInMenuCriterion objects for Dagger from a NewSectionNamesCriterion
 * provider and an experiments helper provider. Construction only stores the providers. Each get()
 * resolves both, in that order, before calling newInstance, so the criterion always receives its
 * NewSectionNamesCriterion from a provider and never builds one itself. AnonCollectiveCriterion
 * takes this criterion as an input, which links the two factories in a chain.
 */
package mobi.garlavel.gallery.ab;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
public final class FeaturedCollectiveTabsInMenuCriterion_Factory implements Factory<FeaturedCollectiveTabsInMenuCriterion> {
  private final Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public FeaturedCollectiveTabsInMenuCriterion_Factory(
      Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.newSectionNamesCriterionProvider = newSectionNamesCriterionProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public FeaturedCollectiveTabsInMenuCriterion get() {
    // A new criterion is returned on each call; the new-section-names provider is asked before the
    // experiments helper provider.
    return newInstance(newSectionNamesCriterionProvider.get(), experimentsHelperProvider.get());
  }

  public static FeaturedCollectiveTabsInMenuCriterion_Factory create(
      Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new FeaturedCollectiveTabsInMenuCriterion_Factory(newSectionNamesCriterionProvider, experimentsHelperProvider);
  }

  public static FeaturedCollectiveTabsInMenuCriterion newInstance(
      NewSectionNamesCriterion newSectionNamesCriterion,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new FeaturedCollectiveTabsInMenuCriterion(newSectionNamesCriterion, experimentsHelper);
  }
}
