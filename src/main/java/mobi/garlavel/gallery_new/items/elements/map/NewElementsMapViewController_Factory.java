/*
 * Supplies NewElementsMapViewController objects to a Dagger graph. Six providers are captured
 * once, either through the constructor or the static create method. On each get() call, every
 * provider is asked for a value in declaration order, and the values flow into newInstance, which
 * invokes the controller constructor. Apart from the final provider fields, no state survives
 * between calls, so each get() yields a distinct controller. The dependency list is the same as
 * the unreads factory's minus IUnreadsManager.
 */
package mobi.garlavel.gallery_new.items.elements.map;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.items.elements.ElementItemDecorator;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;

/**
 * Implements Factory so the graph can inject this class wherever a Provider of
 * NewElementsMapViewController is needed.
 */
@DaggerGenerated
public final class NewElementsMapViewController_Factory implements Factory<NewElementsMapViewController> {
  private final Provider<NewGalleryViewItemEventListener> galleryViewItemEventListenerProvider;

  private final Provider<NewGalleryFragment> newGalleryFragmentProvider;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  private final Provider<ElementItemDecorator> elementItemDecoratorProvider;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  /**
   * Keeps references to the six providers only. None is called here, and null arguments are not
   * rejected until get() dereferences them.
   */
  public NewElementsMapViewController_Factory(
      Provider<NewGalleryViewItemEventListener> galleryViewItemEventListenerProvider,
      Provider<NewGalleryFragment> newGalleryFragmentProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<ElementItemDecorator> elementItemDecoratorProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider) {
    this.galleryViewItemEventListenerProvider = galleryViewItemEventListenerProvider;
    this.newGalleryFragmentProvider = newGalleryFragmentProvider;
    this.activityProvider = activityProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.elementItemDecoratorProvider = elementItemDecoratorProvider;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
  }

  @Override
  public NewElementsMapViewController get() {
    // Resolves the listener first and the VerticalFeedCriterion last, following Java's
    // left-to-right argument evaluation. A provider that throws stops construction before the
    // controller is created.
    return newInstance(galleryViewItemEventListenerProvider.get(), newGalleryFragmentProvider.get(), activityProvider.get(), innerEventsTrackerProvider.get(), elementItemDecoratorProvider.get(), verticalFeedCriterionProvider.get());
  }

  public static NewElementsMapViewController_Factory create(
      Provider<NewGalleryViewItemEventListener> galleryViewItemEventListenerProvider,
      Provider<NewGalleryFragment> newGalleryFragmentProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<ElementItemDecorator> elementItemDecoratorProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider) {
    return new NewElementsMapViewController_Factory(galleryViewItemEventListenerProvider, newGalleryFragmentProvider, activityProvider, innerEventsTrackerProvider, elementItemDecoratorProvider, verticalFeedCriterionProvider);
  }

  /**
   * Mirrors the controller constructor parameter by parameter. Since every type is different, the
   * compiler catches any misordering.
   */
  public static NewElementsMapViewController newInstance(
      NewGalleryViewItemEventListener galleryViewItemEventListener,
      NewGalleryFragment newGalleryFragment, FragmentActivity activity,
      InnerEventsTracker innerEventsTracker, ElementItemDecorator elementItemDecorator,
      VerticalFeedCriterion verticalFeedCriterion) {
    return new NewElementsMapViewController(galleryViewItemEventListener, newGalleryFragment, activity, innerEventsTracker, elementItemDecorator, verticalFeedCriterion);
  }
}
