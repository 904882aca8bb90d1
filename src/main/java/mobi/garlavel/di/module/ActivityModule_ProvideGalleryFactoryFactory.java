/*
 * Adapts ActivityModule.provideGalleryFactory to Dagger's Factory interface. It holds the module
 * and the two criterion providers, resolves both criteria on each get, and rejects a null result
 * from the module.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.gallery.GalleryFactory;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.ab.HorizontalFeedCriterion;

@DaggerGenerated
public final class ActivityModule_ProvideGalleryFactoryFactory implements Factory<GalleryFactory> {
  /**
   * The module instance whose provideGalleryFactory makes the choice. Its state, the activity, is
   * not read by that method.
   */
  private final ActivityModule module;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  private final Provider<HorizontalFeedCriterion> horizontalFeedCriterionProvider;

  public ActivityModule_ProvideGalleryFactoryFactory(ActivityModule module,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<HorizontalFeedCriterion> horizontalFeedCriterionProvider) {
    this.module = module;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
    this.horizontalFeedCriterionProvider = horizontalFeedCriterionProvider;
  }

  /**
   * Nothing is cached here. Each call fetches both criteria, even when the vertical one alone
   * decides, and asks the module to build a new factory.
   */
  @Override
  public GalleryFactory get() {
    return provideGalleryFactory(module, verticalFeedCriterionProvider.get(), horizontalFeedCriterionProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same three arguments in the same order.
   */
  public static ActivityModule_ProvideGalleryFactoryFactory create(ActivityModule module,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<HorizontalFeedCriterion> horizontalFeedCriterionProvider) {
    return new ActivityModule_ProvideGalleryFactoryFactory(module, verticalFeedCriterionProvider, horizontalFeedCriterionProvider);
  }

  /**
   * Static path that needs no Factory instance. checkNotNullFromProvides throws
   * NullPointerException if the module returns null, which neither branch of provideGalleryFactory
   * does.
   */
  public static GalleryFactory provideGalleryFactory(ActivityModule instance,
      VerticalFeedCriterion verticalFeedCriterion, HorizontalFeedCriterion horizontalFeedCriterion) {
    return Preconditions.checkNotNullFromProvides(instance.provideGalleryFactory(verticalFeedCriterion, horizontalFeedCriterion));
  }
}
