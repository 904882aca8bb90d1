/*
 * Builds SmileButtonBinder for Dagger from six providers: an Android Context, a
 * SmileResourcesProvider, and one each for CountingDislikesCriterion,
 * ShowSmilesByDefaultCriterion, AnonSmilesCriterion and RecommendedFeedCriterion. The constructor
 * or create only stores the providers. get() resolves all six in parameter order and passes them
 * to newInstance, which calls the SmileButtonBinder constructor.
 */
package mobi.garlavel.gallery_new.bottom.binders;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.ab.AnonSmilesCriterion;
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion;
import mobi.garlavel.gallery.smile.SmileResourcesProvider;
import mobi.garlavel.gallery_new.criterions.CountingDislikesCriterion;
import mobi.garlavel.gallery_new.criterions.ShowSmilesByDefaultCriterion;

@DaggerGenerated
public final class SmileButtonBinder_Factory implements Factory<SmileButtonBinder> {
  /**
   * The Context is taken from the graph like any other dependency; this factory does not decide
   * which Context is bound.
   */
  private final Provider<Context> contextProvider;

  /**
   * The field is a Provider of SmileResourcesProvider, while the newInstance parameter with the
   * same name is the SmileResourcesProvider object itself.
   */
  private final Provider<SmileResourcesProvider> smileResourcesProvider;

  private final Provider<CountingDislikesCriterion> countingDislikesCriterionProvider;

  private final Provider<ShowSmilesByDefaultCriterion> showSmilesByDefaultCriterionProvider;

  private final Provider<AnonSmilesCriterion> anonSmilesCriterionProvider;

  private final Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider;

  public SmileButtonBinder_Factory(Provider<Context> contextProvider,
      Provider<SmileResourcesProvider> smileResourcesProvider,
      Provider<CountingDislikesCriterion> countingDislikesCriterionProvider,
      Provider<ShowSmilesByDefaultCriterion> showSmilesByDefaultCriterionProvider,
      Provider<AnonSmilesCriterion> anonSmilesCriterionProvider,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider) {
    // Nothing is resolved here, so no Context or criterion is touched until get() runs.
    this.contextProvider = contextProvider;
    this.smileResourcesProvider = smileResourcesProvider;
    this.countingDislikesCriterionProvider = countingDislikesCriterionProvider;
    this.showSmilesByDefaultCriterionProvider = showSmilesByDefaultCriterionProvider;
    this.anonSmilesCriterionProvider = anonSmilesCriterionProvider;
    this.recommendedFeedCriterionProvider = recommendedFeedCriterionProvider;
  }

  @Override
  public SmileButtonBinder get() {
    // Providers are asked left to right, Context first. If one throws, later ones are not called
    // and no binder is built. Each successful call creates a new SmileButtonBinder.
    return newInstance(contextProvider.get(), smileResourcesProvider.get(), countingDislikesCriterionProvider.get(), showSmilesByDefaultCriterionProvider.get(), anonSmilesCriterionProvider.get(), recommendedFeedCriterionProvider.get());
  }

  public static SmileButtonBinder_Factory create(Provider<Context> contextProvider,
      Provider<SmileResourcesProvider> smileResourcesProvider,
      Provider<CountingDislikesCriterion> countingDislikesCriterionProvider,
      Provider<ShowSmilesByDefaultCriterion> showSmilesByDefaultCriterionProvider,
      Provider<AnonSmilesCriterion> anonSmilesCriterionProvider,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider) {
    return new SmileButtonBinder_Factory(contextProvider, smileResourcesProvider, countingDislikesCriterionProvider, showSmilesByDefaultCriterionProvider, anonSmilesCriterionProvider, recommendedFeedCriterionProvider);
  }

  /**
   * Takes resolved objects, so a SmileButtonBinder can be built without a Dagger graph, for
   * example with a chosen Context and criterion objects. Arguments go through by position,
   * unchecked.
   */
  public static SmileButtonBinder newInstance(Context context,
      SmileResourcesProvider smileResourcesProvider,
      CountingDislikesCriterion countingDislikesCriterion,
      ShowSmilesByDefaultCriterion showSmilesByDefaultCriterion,
      AnonSmilesCriterion anonSmilesCriterion, RecommendedFeedCriterion recommendedFeedCriterion) {
    return new SmileButtonBinder(context, smileResourcesProvider, countingDislikesCriterion, showSmilesByDefaultCriterion, anonSmilesCriterion, recommendedFeedCriterion);
  }
}
