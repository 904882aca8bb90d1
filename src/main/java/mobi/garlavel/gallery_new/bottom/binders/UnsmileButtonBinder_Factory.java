/*
 * Builds UnsmileButtonBinder from a GalleryUnsmileCriterion provider and a SmileResourcesProvider
 * provider. Both are resolved in that order only when get() is called, then passed to newInstance.
 */
package mobi.garlavel.gallery_new.bottom.binders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.smile.SmileResourcesProvider;
import mobi.garlavel.gallery_new.criterions.GalleryUnsmileCriterion;

@DaggerGenerated
public final class UnsmileButtonBinder_Factory implements Factory<UnsmileButtonBinder> {
  private final Provider<GalleryUnsmileCriterion> galleryUnsmileCriterionProvider;

  /**
   * Holds a Provider of SmileResourcesProvider. As in the smile binder factory, the name matches
   * the resolved object passed to newInstance, not this wrapper.
   */
  private final Provider<SmileResourcesProvider> smileResourcesProvider;

  public UnsmileButtonBinder_Factory(
      Provider<GalleryUnsmileCriterion> galleryUnsmileCriterionProvider,
      Provider<SmileResourcesProvider> smileResourcesProvider) {
    this.galleryUnsmileCriterionProvider = galleryUnsmileCriterionProvider;
    this.smileResourcesProvider = smileResourcesProvider;
  }

  @Override
  public UnsmileButtonBinder get() {
    // The criterion is resolved before the smile resources. Each call constructs a new
    // UnsmileButtonBinder.
    return newInstance(galleryUnsmileCriterionProvider.get(), smileResourcesProvider.get());
  }

  public static UnsmileButtonBinder_Factory create(
      Provider<GalleryUnsmileCriterion> galleryUnsmileCriterionProvider,
      Provider<SmileResourcesProvider> smileResourcesProvider) {
    return new UnsmileButtonBinder_Factory(galleryUnsmileCriterionProvider, smileResourcesProvider);
  }

  public static UnsmileButtonBinder newInstance(GalleryUnsmileCriterion galleryUnsmileCriterion,
      SmileResourcesProvider smileResourcesProvider) {
    return new UnsmileButtonBinder(galleryUnsmileCriterion, smileResourcesProvider);
  }
}
