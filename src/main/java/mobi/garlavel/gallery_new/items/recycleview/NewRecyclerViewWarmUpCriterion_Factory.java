/*
 * Builds a new NewRecyclerViewWarmUpCriterion from the features helper and the gallery fragment.
 * Both providers are resolved again on each get() call.
 */
package mobi.garlavel.gallery_new.items.recycleview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.gallery_new.NewGalleryFragment;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewRecyclerViewWarmUpCriterion_Factory implements Factory<NewRecyclerViewWarmUpCriterion> {
  private final Provider<GarlaVelAppFeaturesHelper> featuresHelper;

  private final Provider<NewGalleryFragment> fragment;

  public NewRecyclerViewWarmUpCriterion_Factory(Provider<GarlaVelAppFeaturesHelper> featuresHelper,
      Provider<NewGalleryFragment> fragment) {
    this.featuresHelper = featuresHelper;
    this.fragment = fragment;
  }

  @Override
  public NewRecyclerViewWarmUpCriterion get() {
    // Java's left-to-right evaluation resolves the features helper before the fragment, and both
    // results go straight to newInstance.
    return newInstance(featuresHelper.get(), fragment.get());
  }

  // Only stores the providers, so no dependency is resolved until get().
  public static NewRecyclerViewWarmUpCriterion_Factory create(
      Provider<GarlaVelAppFeaturesHelper> featuresHelper, Provider<NewGalleryFragment> fragment) {
    return new NewRecyclerViewWarmUpCriterion_Factory(featuresHelper, fragment);
  }

  public static NewRecyclerViewWarmUpCriterion newInstance(GarlaVelAppFeaturesHelper featuresHelper,
      NewGalleryFragment fragment) {
    return new NewRecyclerViewWarmUpCriterion(featuresHelper, fragment);
  }
}
