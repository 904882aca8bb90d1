/*
 * Builds TopFragmentsController from a FragmentManager, a TrackingValueProvider and a
 * GalleryTagListener, each reached through a provider. The constructor only stores the providers.
 * get() reads them in that order and passes the values through newInstance to the controller's
 * constructor. create offers a static path to the same constructor.
 */
package mobi.garlavel.gallery_new.slidingpanels;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery.tag.GalleryTagListener;

@DaggerGenerated
public final class TopFragmentsController_Factory implements Factory<TopFragmentsController> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  /**
   * Despite its name, this field is a Provider wrapping a TrackingValueProvider; get() unwraps it
   * once per call.
   */
  private final Provider<TrackingValueProvider> trackingValueProvider;

  private final Provider<GalleryTagListener> tagListenerProvider;

  public TopFragmentsController_Factory(
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<GalleryTagListener> tagListenerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.trackingValueProvider = trackingValueProvider;
    this.tagListenerProvider = tagListenerProvider;
  }

  @Override
  public TopFragmentsController get() {
    // A new controller is built on each call, with a new read from all three providers.
    return newInstance(fragmentManagerProvider.get(), trackingValueProvider.get(), tagListenerProvider.get());
  }

  public static TopFragmentsController_Factory create(
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<GalleryTagListener> tagListenerProvider) {
    return new TopFragmentsController_Factory(fragmentManagerProvider, trackingValueProvider, tagListenerProvider);
  }

  public static TopFragmentsController newInstance(FragmentManager fragmentManager,
      TrackingValueProvider trackingValueProvider, GalleryTagListener tagListener) {
    return new TopFragmentsController(fragmentManager, trackingValueProvider, tagListener);
  }
}
