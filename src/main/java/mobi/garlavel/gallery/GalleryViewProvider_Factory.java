/*
 * Builds GalleryViewProvider objects around an AppCompatActivity taken from the stored provider
 * when get runs. The activity is therefore resolved on each call rather than when the factory is
 * created.
 */
package mobi.garlavel.gallery;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GalleryViewProvider_Factory implements Factory<GalleryViewProvider> {
  private final Provider<AppCompatActivity> activityProvider;

  public GalleryViewProvider_Factory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public GalleryViewProvider get() {
    return newInstance(activityProvider.get());
  }

  public static GalleryViewProvider_Factory create(
      Provider<AppCompatActivity> activityProvider) {
    return new GalleryViewProvider_Factory(activityProvider);
  }

  /**
   * Used by get, and also callable directly by callers that already hold the activity.
   */
  public static GalleryViewProvider newInstance(AppCompatActivity activity) {
    return new GalleryViewProvider(activity);
  }
}
