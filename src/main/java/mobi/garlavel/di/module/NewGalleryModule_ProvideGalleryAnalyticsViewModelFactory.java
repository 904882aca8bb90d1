/*
 * Provides GalleryAnalyticsViewModel straight from
 * NewGalleryModule.provideGalleryAnalyticsViewModel, which takes no arguments. Each get() calls
 * the module again, and any null result is rejected.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobi.garlavel.gallery.analytics.GalleryAnalyticsViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewGalleryModule_ProvideGalleryAnalyticsViewModelFactory implements Factory<GalleryAnalyticsViewModel> {
  private final NewGalleryModule module;

  public NewGalleryModule_ProvideGalleryAnalyticsViewModelFactory(NewGalleryModule module) {
    this.module = module;
  }

  @Override
  public GalleryAnalyticsViewModel get() {
    return provideGalleryAnalyticsViewModel(module);
  }

  public static NewGalleryModule_ProvideGalleryAnalyticsViewModelFactory create(
      NewGalleryModule module) {
    return new NewGalleryModule_ProvideGalleryAnalyticsViewModelFactory(module);
  }

  public static GalleryAnalyticsViewModel provideGalleryAnalyticsViewModel(NewGalleryModule instance) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGalleryAnalyticsViewModel());
  }
}
