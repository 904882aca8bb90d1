/*
 * Provides the FeaturedContentTimeController binding through
 * NewGalleryModule.provideFeaturedContentTimeController. It passes a feed featured criterion and a
 * Lazy handle to FeaturedContentTimeControllerImpl. The criterion is resolved on each get(), while
 * the implementation's Provider is consulted only if the module reads the Lazy. The static method
 * performs the module call and rejects a null result.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.gallery_new.featuredActivityEvent.FeedFeaturedCriterion;
import mobi.garlavel.gallery_new.featuredActivityEvent.timecontroller.FeaturedContentTimeController;
import mobi.garlavel.gallery_new.featuredActivityEvent.timecontroller.FeaturedContentTimeControllerImpl;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewGalleryModule_ProvideFeaturedContentTimeControllerFactory implements Factory<FeaturedContentTimeController> {
  private final NewGalleryModule module;

  private final Provider<FeedFeaturedCriterion> feedFeaturedCriterionProvider;

  private final Provider<FeaturedContentTimeControllerImpl> featuredContentTimeControllerImplProvider;

  public NewGalleryModule_ProvideFeaturedContentTimeControllerFactory(NewGalleryModule module,
      Provider<FeedFeaturedCriterion> feedFeaturedCriterionProvider,
      Provider<FeaturedContentTimeControllerImpl> featuredContentTimeControllerImplProvider) {
    this.module = module;
    this.feedFeaturedCriterionProvider = feedFeaturedCriterionProvider;
    this.featuredContentTimeControllerImplProvider = featuredContentTimeControllerImplProvider;
  }

  @Override
  public FeaturedContentTimeController get() {
    // DoubleCheck.lazy defers featuredContentTimeControllerImplProvider.get() until the first read
    // and caches that value. Each get() call wraps the provider anew, so separate calls do not
    // share the cached instance through this class.
    return provideFeaturedContentTimeController(module, feedFeaturedCriterionProvider.get(), DoubleCheck.lazy(featuredContentTimeControllerImplProvider));
  }

  public static NewGalleryModule_ProvideFeaturedContentTimeControllerFactory create(
      NewGalleryModule module,
      Provider<FeedFeaturedCriterion> feedFeaturedCriterionProvider,
      Provider<FeaturedContentTimeControllerImpl> featuredContentTimeControllerImplProvider) {
    return new NewGalleryModule_ProvideFeaturedContentTimeControllerFactory(module, feedFeaturedCriterionProvider, featuredContentTimeControllerImplProvider);
  }

  // The parameter named realFeaturedContentTimeController is the same Lazy built in get(); callers
  // invoking this method directly supply their own Lazy.
  public static FeaturedContentTimeController provideFeaturedContentTimeController(
      NewGalleryModule instance, FeedFeaturedCriterion feedFeaturedCriterion,
      Lazy<FeaturedContentTimeControllerImpl> realFeaturedContentTimeController) {
    // A null return from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFeaturedContentTimeController(feedFeaturedCriterion, realFeaturedContentTimeController));
  }
}
