/*
 * Builds GalleryScrollFrequencyController from its single dependency, a TryAnotherFeedCriterion.
 * The constructor keeps the provider, and get() draws a value from it and passes it to
 * newInstance. create and newInstance are static entry points: create for callers holding a
 * provider, newInstance for callers holding a ready criterion.
 */
package mobi.garlavel.gallery_new.scroll;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.main.experiments.TryAnotherFeedCriterion;

@DaggerGenerated
public final class GalleryScrollFrequencyController_Factory implements Factory<GalleryScrollFrequencyController> {
  private final Provider<TryAnotherFeedCriterion> tryAnotherFeedCriterionProvider;

  public GalleryScrollFrequencyController_Factory(
      Provider<TryAnotherFeedCriterion> tryAnotherFeedCriterionProvider) {
    this.tryAnotherFeedCriterionProvider = tryAnotherFeedCriterionProvider;
  }

  @Override
  public GalleryScrollFrequencyController get() {
    // Each call returns a new controller, built with whatever criterion the provider yields at
    // that moment.
    return newInstance(tryAnotherFeedCriterionProvider.get());
  }

  public static GalleryScrollFrequencyController_Factory create(
      Provider<TryAnotherFeedCriterion> tryAnotherFeedCriterionProvider) {
    return new GalleryScrollFrequencyController_Factory(tryAnotherFeedCriterionProvider);
  }

  public static GalleryScrollFrequencyController newInstance(
      TryAnotherFeedCriterion tryAnotherFeedCriterion) {
    return new GalleryScrollFrequencyController(tryAnotherFeedCriterion);
  }
}
