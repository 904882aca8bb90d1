/*
 * Dagger factory that builds a HorizontalFeedCriterion from an experiments helper and a
 * VerticalFeedCriterion. Each get() call reads both providers and passes the results to
 * newInstance, so every call builds a new criterion. The static create and newInstance methods let
 * generated component code either wrap the providers or build from values it already has.
 */
package mobi.garlavel.gallery_new.ab;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;

@DaggerGenerated
public final class HorizontalFeedCriterion_Factory implements Factory<HorizontalFeedCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> helperProvider;

  private final Provider<VerticalFeedCriterion> criterionProvider;

  public HorizontalFeedCriterion_Factory(Provider<GarlaVelAppExperimentsHelper> helperProvider,
      Provider<VerticalFeedCriterion> criterionProvider) {
    this.helperProvider = helperProvider;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public HorizontalFeedCriterion get() {
    // Both providers are read on every call, so their own scoping decides whether the dependencies
    // are shared.
    return newInstance(helperProvider.get(), criterionProvider.get());
  }

  public static HorizontalFeedCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> helperProvider,
      Provider<VerticalFeedCriterion> criterionProvider) {
    return new HorizontalFeedCriterion_Factory(helperProvider, criterionProvider);
  }

  public static HorizontalFeedCriterion newInstance(GarlaVelAppExperimentsHelper helper,
      VerticalFeedCriterion criterion) {
    return new HorizontalFeedCriterion(helper, criterion);
  }
}
