/*
 * Dagger factory for CollectiveAnnounceViewController. It keeps one Provider for each constructor
 * argument. get() pulls a value from every provider and passes them to newInstance in the order
 * the constructor declares them. create() builds the factory from providers, and newInstance()
 * builds a controller from values that are already resolved.
 */
package mobi.garlavel.gallery.items.announce;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CollectiveAnnounceViewController_Factory implements Factory<CollectiveAnnounceViewController> {
  // These five providers map one to one, in order, to the controller's constructor parameters:
  // activity, listener, gallery fragment, presenter and tracker.
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<GalleryViewItemEventListener> listenerProvider;

  private final Provider<GalleryFragment> galleryFragmentProvider;

  private final Provider<CollectiveAnnouncePresenter> presenterProvider;

  private final Provider<InnerEventsTracker> trackerProvider;

  public CollectiveAnnounceViewController_Factory(Provider<FragmentActivity> activityProvider,
      Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> galleryFragmentProvider,
      Provider<CollectiveAnnouncePresenter> presenterProvider,
      Provider<InnerEventsTracker> trackerProvider) {
    this.activityProvider = activityProvider;
    this.listenerProvider = listenerProvider;
    this.galleryFragmentProvider = galleryFragmentProvider;
    this.presenterProvider = presenterProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public CollectiveAnnounceViewController get() {
    // A new controller is built on every call. Whether the dependencies are shared between
    // controllers depends on how each Provider is scoped, not on this factory.
    return newInstance(activityProvider.get(), listenerProvider.get(), galleryFragmentProvider.get(), presenterProvider.get(), trackerProvider.get());
  }

  public static CollectiveAnnounceViewController_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> galleryFragmentProvider,
      Provider<CollectiveAnnouncePresenter> presenterProvider,
      Provider<InnerEventsTracker> trackerProvider) {
    // Only stores the providers. Nothing is resolved until get() is called.
    return new CollectiveAnnounceViewController_Factory(activityProvider, listenerProvider, galleryFragmentProvider, presenterProvider, trackerProvider);
  }

  public static CollectiveAnnounceViewController newInstance(FragmentActivity activity,
      GalleryViewItemEventListener listener, GalleryFragment galleryFragment,
      CollectiveAnnouncePresenter presenter, InnerEventsTracker tracker) {
    // Argument order must match the CollectiveAnnounceViewController constructor exactly, because
    // several parameters could not be told apart if they were swapped.
    return new CollectiveAnnounceViewController(activity, listener, galleryFragment, presenter, tracker);
  }
}
