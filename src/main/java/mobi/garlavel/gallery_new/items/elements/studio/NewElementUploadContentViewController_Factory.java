/*
 * Supplies NewElementUploadContentViewController objects to Dagger from six Providers. The
 * providers are stored once, through the constructor or create. On every get() the factory pulls
 * one value from each provider and passes them in a fixed order to newInstance, which runs the
 * controller constructor. No controller is cached, so repeated get() calls yield distinct
 * controllers.
 */
package mobi.garlavel.gallery_new.items.elements.studio;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.items.elements.ElementItemDecorator;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;
import mobi.garlavel.studio.StudioAnalyticsManager;

@DaggerGenerated
public final class NewElementUploadContentViewController_Factory implements Factory<NewElementUploadContentViewController> {
  /**
   * All six provider fields are final and assigned only by the constructor. A null provider is not
   * rejected there and surfaces as a NullPointerException on the first get().
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<NewGalleryViewItemEventListener> listenerProvider;

  private final Provider<NewGalleryFragment> fragmentProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  private final Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider;

  private final Provider<ElementItemDecorator> elementDecoratorProvider;

  public NewElementUploadContentViewController_Factory(Provider<FragmentActivity> activityProvider,
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider,
      Provider<ElementItemDecorator> elementDecoratorProvider) {
    this.activityProvider = activityProvider;
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.studioAnalyticsManagerProvider = studioAnalyticsManagerProvider;
    this.elementDecoratorProvider = elementDecoratorProvider;
  }

  @Override
  public NewElementUploadContentViewController get() {
    // Each call invokes every provider exactly once, in the order activity, listener, fragment,
    // tracker, studio analytics manager, decorator. A provider that throws aborts the call before
    // any controller is constructed.
    return newInstance(activityProvider.get(), listenerProvider.get(), fragmentProvider.get(), innerEventsTrackerProvider.get(), studioAnalyticsManagerProvider.get(), elementDecoratorProvider.get());
  }

  public static NewElementUploadContentViewController_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider,
      Provider<ElementItemDecorator> elementDecoratorProvider) {
    // Thin static wrapper over the constructor with the identical argument order.
    return new NewElementUploadContentViewController_Factory(activityProvider, listenerProvider, fragmentProvider, innerEventsTrackerProvider, studioAnalyticsManagerProvider, elementDecoratorProvider);
  }

  public static NewElementUploadContentViewController newInstance(FragmentActivity activity,
      NewGalleryViewItemEventListener listener, NewGalleryFragment fragment,
      InnerEventsTracker innerEventsTracker, StudioAnalyticsManager studioAnalyticsManager,
      ElementItemDecorator elementDecorator) {
    // Values reach the controller constructor by position. All six parameter types differ, so a
    // swapped argument fails to compile instead of wiring the wrong object.
    return new NewElementUploadContentViewController(activity, listener, fragment, innerEventsTracker, studioAnalyticsManager, elementDecorator);
  }
}
