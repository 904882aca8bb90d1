/*
 * Creates NewReportViewController instances for dependency injection from three providers: the
 * item event listener, the gallery fragment and the host activity. get resolves all three on every
 * call and builds a fresh controller. create builds the factory directly, and newInstance builds
 * the controller directly.
 */
package mobi.garlavel.gallery_new.items.controllers.report;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;

@DaggerGenerated
public final class NewReportViewController_Factory implements Factory<NewReportViewController> {
  private final Provider<NewGalleryViewItemEventListener> listenerProvider;

  private final Provider<NewGalleryFragment> fragmentProvider;

  private final Provider<FragmentActivity> activityProvider;

  public NewReportViewController_Factory(
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider,
      Provider<FragmentActivity> activityProvider) {
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public NewReportViewController get() {
    // Providers are read in constructor order (listener, fragment, activity), and each call yields
    // a separate controller, so no controller state is shared between calls.
    return newInstance(listenerProvider.get(), fragmentProvider.get(), activityProvider.get());
  }

  public static NewReportViewController_Factory create(
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider,
      Provider<FragmentActivity> activityProvider) {
    return new NewReportViewController_Factory(listenerProvider, fragmentProvider, activityProvider);
  }

  public static NewReportViewController newInstance(NewGalleryViewItemEventListener listener,
      NewGalleryFragment fragment, FragmentActivity activity) {
    return new NewReportViewController(listener, fragment, activity);
  }
}
