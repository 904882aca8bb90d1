/*
 * Produces PreviewVideoPresenter objects for Dagger from four providers: the root navigation
 * controller, an AppCompatActivity, an AudioController and an ExoPlayerFactory. The providers are
 * stored at construction or through create. Each get call reads them in that order and passes the
 * values to newInstance, which forwards them by position to the presenter constructor.
 */
package mobi.garlavel.messenger2.media;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.audio.AudioController;
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFactory;
import mobi.garlavel.main.menu.navigation.RootNavigationController;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreviewVideoPresenter_Factory implements Factory<PreviewVideoPresenter> {
  private final Provider<RootNavigationController> navigationControllerProvider;

  // Only the activity provider is held, so the factory itself keeps no reference to an activity.
  // Each presenter receives the activity the binding returns when get runs.
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<AudioController> audioControllerProvider;

  private final Provider<ExoPlayerFactory> exoPlayerFactoryProvider;

  public PreviewVideoPresenter_Factory(
      Provider<RootNavigationController> navigationControllerProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<AudioController> audioControllerProvider,
      Provider<ExoPlayerFactory> exoPlayerFactoryProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.activityProvider = activityProvider;
    this.audioControllerProvider = audioControllerProvider;
    this.exoPlayerFactoryProvider = exoPlayerFactoryProvider;
  }

  // A new presenter is built per call. If any provider throws, the exception reaches the caller
  // and no presenter is made.
  @Override
  public PreviewVideoPresenter get() {
    return newInstance(navigationControllerProvider.get(), activityProvider.get(), audioControllerProvider.get(), exoPlayerFactoryProvider.get());
  }

  public static PreviewVideoPresenter_Factory create(
      Provider<RootNavigationController> navigationControllerProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<AudioController> audioControllerProvider,
      Provider<ExoPlayerFactory> exoPlayerFactoryProvider) {
    return new PreviewVideoPresenter_Factory(navigationControllerProvider, activityProvider, audioControllerProvider, exoPlayerFactoryProvider);
  }

  // This static form is for callers that already hold all four objects. It does no null checks and
  // passes the values through unchanged.
  public static PreviewVideoPresenter newInstance(
      RootNavigationController navigationController, AppCompatActivity activity,
      AudioController audioController, ExoPlayerFactory exoPlayerFactory) {
    return new PreviewVideoPresenter(navigationController, activity, audioController, exoPlayerFactory);
  }
}
