/*
 * Supplies ElementUploadContentViewController instances from six stored providers, matching the
 * ask-to-smile factory except that a StudioAnalyticsManager provider takes the place of the smile
 * resources provider. get() resolves every provider in declaration order and forwards the values
 * to newInstance(), the only place that calls the controller constructor. create() is a static
 * wrapper over the constructor.
 */
package mobi.garlavel.gallery.items.elements.studio;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.items.elements.ElementItemDecorator;
import mobi.garlavel.studio.StudioAnalyticsManager;

@DaggerGenerated
public final class ElementUploadContentViewController_Factory implements Factory<ElementUploadContentViewController> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<GalleryViewItemEventListener> listenerProvider;

  private final Provider<GalleryFragment> fragmentProvider;

  private final Provider<InnerEventsTracker> trackerProvider;

  /**
   * Separate from trackerProvider: the controller receives both an InnerEventsTracker and a
   * StudioAnalyticsManager, as its fourth and fifth arguments in that order.
   */
  private final Provider<StudioAnalyticsManager> analyticsManagerProvider;

  private final Provider<ElementItemDecorator> decoratorProvider;

  public ElementUploadContentViewController_Factory(Provider<FragmentActivity> activityProvider,
      Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> fragmentProvider, Provider<InnerEventsTracker> trackerProvider,
      Provider<StudioAnalyticsManager> analyticsManagerProvider,
      Provider<ElementItemDecorator> decoratorProvider) {
    this.activityProvider = activityProvider;
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.trackerProvider = trackerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.decoratorProvider = decoratorProvider;
  }

  /**
   * Each call resolves all six providers again and returns a new controller; any sharing of
   * instances between calls comes from the providers' own bindings, not from this factory. If one
   * provider throws, the ones after it are not asked.
   */
  @Override
  public ElementUploadContentViewController get() {
    return newInstance(activityProvider.get(), listenerProvider.get(), fragmentProvider.get(), trackerProvider.get(), analyticsManagerProvider.get(), decoratorProvider.get());
  }

  public static ElementUploadContentViewController_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> fragmentProvider, Provider<InnerEventsTracker> trackerProvider,
      Provider<StudioAnalyticsManager> analyticsManagerProvider,
      Provider<ElementItemDecorator> decoratorProvider) {
    return new ElementUploadContentViewController_Factory(activityProvider, listenerProvider, fragmentProvider, trackerProvider, analyticsManagerProvider, decoratorProvider);
  }

  /**
   * Usable without providers by code that already holds the activity, listener, fragment, tracker,
   * analytics manager and decorator; the distinct parameter types reject a swapped argument at
   * compile time.
   */
  public static ElementUploadContentViewController newInstance(FragmentActivity activity,
      GalleryViewItemEventListener listener, GalleryFragment fragment, InnerEventsTracker tracker,
      StudioAnalyticsManager analyticsManager, ElementItemDecorator decorator) {
    return new ElementUploadContentViewController(activity, listener, fragment, tracker, analyticsManager, decorator);
  }
}
