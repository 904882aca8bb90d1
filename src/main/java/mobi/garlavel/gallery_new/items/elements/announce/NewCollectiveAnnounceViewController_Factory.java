/*
 * Builds NewCollectiveAnnounceViewController objects for a Dagger graph. The constructor captures
 * five providers once. Every get() call then asks each provider for a value and passes the results
 * to newInstance, which runs the controller's constructor. The static create method does the same
 * job as the constructor, and newInstance can be called directly with values already in hand. Only
 * the final provider fields persist between calls, so each get() returns a newly constructed
 * controller.
 */
package mobi.garlavel.gallery_new.items.elements.announce;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.items.announce.CollectiveAnnouncePresenter;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;

/**
 * Implementing Factory lets the graph use this object wherever a Provider of the controller is
 * expected.
 */
@DaggerGenerated
public final class NewCollectiveAnnounceViewController_Factory implements Factory<NewCollectiveAnnounceViewController> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<NewGalleryViewItemEventListener> galleryViewItemEventListenerProvider;

  private final Provider<NewGalleryFragment> newGalleryFragmentProvider;

  private final Provider<CollectiveAnnouncePresenter> collectiveAnnouncePresenterProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  /**
   * Stores the providers without calling them and without checking for null, so no dependency is
   * resolved until get().
   */
  public NewCollectiveAnnounceViewController_Factory(Provider<FragmentActivity> activityProvider,
      Provider<NewGalleryViewItemEventListener> galleryViewItemEventListenerProvider,
      Provider<NewGalleryFragment> newGalleryFragmentProvider,
      Provider<CollectiveAnnouncePresenter> collectiveAnnouncePresenterProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider) {
    this.activityProvider = activityProvider;
    this.galleryViewItemEventListenerProvider = galleryViewItemEventListenerProvider;
    this.newGalleryFragmentProvider = newGalleryFragmentProvider;
    this.collectiveAnnouncePresenterProvider = collectiveAnnouncePresenterProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
  }

  @Override
  public NewCollectiveAnnounceViewController get() {
    // Java evaluates arguments left to right, so activityProvider is resolved first and
    // innerEventsTrackerProvider last. A null provider field throws NullPointerException here
    // rather than at construction.
    return newInstance(activityProvider.get(), galleryViewItemEventListenerProvider.get(), newGalleryFragmentProvider.get(), collectiveAnnouncePresenterProvider.get(), innerEventsTrackerProvider.get());
  }

  public static NewCollectiveAnnounceViewController_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<NewGalleryViewItemEventListener> galleryViewItemEventListenerProvider,
      Provider<NewGalleryFragment> newGalleryFragmentProvider,
      Provider<CollectiveAnnouncePresenter> collectiveAnnouncePresenterProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider) {
    return new NewCollectiveAnnounceViewController_Factory(activityProvider, galleryViewItemEventListenerProvider, newGalleryFragmentProvider, collectiveAnnouncePresenterProvider, innerEventsTrackerProvider);
  }

  /**
   * The parameter order mirrors the controller constructor. Because all five types differ, passing
   * an argument in the wrong slot fails to compile instead of handing over the wrong object.
   */
  public static NewCollectiveAnnounceViewController newInstance(FragmentActivity activity,
      NewGalleryViewItemEventListener galleryViewItemEventListener,
      NewGalleryFragment newGalleryFragment,
      CollectiveAnnouncePresenter collectiveAnnouncePresenter,
      InnerEventsTracker innerEventsTracker) {
    return new NewCollectiveAnnounceViewController(activity, galleryViewItemEventListener, newGalleryFragment, collectiveAnnouncePresenter, innerEventsTracker);
  }
}
