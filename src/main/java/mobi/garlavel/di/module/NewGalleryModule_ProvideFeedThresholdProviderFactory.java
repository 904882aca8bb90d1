/*
 * Produces PaginationSettings by passing the VerticalFeedCriterion from its Provider to
 * NewGalleryModule.provideFeedThresholdProvider. The factory stores only the module and that
 * Provider, resolves the criterion on each get(), and returns the module's result after a null
 * check.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.pagination.PaginationSettings;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewGalleryModule_ProvideFeedThresholdProviderFactory implements Factory<PaginationSettings> {
  private final NewGalleryModule module;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  public NewGalleryModule_ProvideFeedThresholdProviderFactory(NewGalleryModule module,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider) {
    this.module = module;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
  }

  @Override
  public PaginationSettings get() {
    // The criterion is fetched eagerly each time, before the module method runs.
    return provideFeedThresholdProvider(module, verticalFeedCriterionProvider.get());
  }

  public static NewGalleryModule_ProvideFeedThresholdProviderFactory create(NewGalleryModule module,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider) {
    return new NewGalleryModule_ProvideFeedThresholdProviderFactory(module, verticalFeedCriterionProvider);
  }

  public static PaginationSettings provideFeedThresholdProvider(NewGalleryModule instance,
      VerticalFeedCriterion verticalFeedCriterion) {
    // checkNotNullFromProvides throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedThresholdProvider(verticalFeedCriterion));
  }
}
