/*
 * Builds GalleryVerticalSwipesCriterion objects from a VerticalFeedCriterion and a
 * GarlaVelAppExperimentsHelper. The constructor stores both providers, and they are only read
 * inside get. get takes one value from each and passes them to newInstance in constructor order.
 */
package mobi.garlavel.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;

@DaggerGenerated
public final class GalleryVerticalSwipesCriterion_Factory implements Factory<GalleryVerticalSwipesCriterion> {
  private final Provider<VerticalFeedCriterion> criterionProvider;

  private final Provider<GarlaVelAppExperimentsHelper> helperProvider;

  public GalleryVerticalSwipesCriterion_Factory(Provider<VerticalFeedCriterion> criterionProvider,
      Provider<GarlaVelAppExperimentsHelper> helperProvider) {
    this.criterionProvider = criterionProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public GalleryVerticalSwipesCriterion get() {
    // The criterion provider is queried before the helper provider. A new
    // GalleryVerticalSwipesCriterion is returned on every call, with nothing cached in this
    // factory.
    return newInstance(criterionProvider.get(), helperProvider.get());
  }

  public static GalleryVerticalSwipesCriterion_Factory create(
      Provider<VerticalFeedCriterion> criterionProvider,
      Provider<GarlaVelAppExperimentsHelper> helperProvider) {
    return new GalleryVerticalSwipesCriterion_Factory(criterionProvider, helperProvider);
  }

  public static GalleryVerticalSwipesCriterion newInstance(VerticalFeedCriterion criterion,
      GarlaVelAppExperimentsHelper helper) {
    return new GalleryVerticalSwipesCriterion(criterion, helper);
  }
}
