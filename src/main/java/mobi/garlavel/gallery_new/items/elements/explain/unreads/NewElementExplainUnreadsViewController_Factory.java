/*
 * Produces NewElementExplainUnreadsViewController instances for a Dagger graph from seven
 * providers. The providers are captured once by the constructor or by the equivalent static create
 * method. Each get() call resolves all seven in declaration order and forwards the values to
 * newInstance, which calls the controller's constructor. The provider fields are the only state
 * kept, so every get() builds a separate controller, even if a provider hands back the same object
 * each time. newInstance also serves callers that already hold the seven dependencies and want to
 * skip the providers.
 */
package mobi.garlavel.gallery_new.items.elements.explain.unreads;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.items.elements.ElementItemDecorator;
import mobi.garlavel.gallery.unreadprogress.IUnreadsManager;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;

/**
 * As a Factory, this class is itself a Provider of the controller, so other factories can depend
 * on it in the same way they depend on the providers it holds.
 */
@DaggerGenerated
public final class NewElementExplainUnreadsViewController_Factory implements Factory<NewElementExplainUnreadsViewController> {
  private final Provider<NewGalleryViewItemEventListener> galleryViewItemEventListenerProvider;

  private final Provider<NewGalleryFragment> newGalleryFragmentProvider;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  private final Provider<IUnreadsManager> unreadsManagerProvider;

  private final Provider<ElementItemDecorator> elementItemDecoratorProvider;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  /**
   * Only assigns the seven final fields. Nothing is resolved or null-checked here, so a missing
   * binding surfaces on the first get().
   */
  public NewElementExplainUnreadsViewController_Factory(
      Provider<NewGalleryViewItemEventListener> galleryViewItemEventListenerProvider,
      Provider<NewGalleryFragment> newGalleryFragmentProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<IUnreadsManager> unreadsManagerProvider,
      Provider<ElementItemDecorator> elementItemDecoratorProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider) {
    this.galleryViewItemEventListenerProvider = galleryViewItemEventListenerProvider;
    this.newGalleryFragmentProvider = newGalleryFragmentProvider;
    this.activityProvider = activityProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.unreadsManagerProvider = unreadsManagerProvider;
    this.elementItemDecoratorProvider = elementItemDecoratorProvider;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
  }

  @Override
  public NewElementExplainUnreadsViewController get() {
    // Calls all seven providers on every invocation, from galleryViewItemEventListenerProvider
    // through verticalFeedCriterionProvider. Whether repeated calls share an IUnreadsManager or
    // ElementItemDecorator depends on how those providers are scoped, not on this code.
    return newInstance(galleryViewItemEventListenerProvider.get(), newGalleryFragmentProvider.get(), activityProvider.get(), innerEventsTrackerProvider.get(), unreadsManagerProvider.get(), elementItemDecoratorProvider.get(), verticalFeedCriterionProvider.get());
  }

  /**
   * Returns a new factory holding the same providers a constructor call would store.
   */
  public static NewElementExplainUnreadsViewController_Factory create(
      Provider<NewGalleryViewItemEventListener> galleryViewItemEventListenerProvider,
      Provider<NewGalleryFragment> newGalleryFragmentProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<IUnreadsManager> unreadsManagerProvider,
      Provider<ElementItemDecorator> elementItemDecoratorProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider) {
    return new NewElementExplainUnreadsViewController_Factory(galleryViewItemEventListenerProvider, newGalleryFragmentProvider, activityProvider, innerEventsTrackerProvider, unreadsManagerProvider, elementItemDecoratorProvider, verticalFeedCriterionProvider);
  }

  /**
   * The argument order must stay aligned with the controller constructor. All seven parameter
   * types are distinct, so a reordering mistake becomes a compile error rather than silently
   * swapped dependencies.
   */
  public static NewElementExplainUnreadsViewController newInstance(
      NewGalleryViewItemEventListener galleryViewItemEventListener,
      NewGalleryFragment newGalleryFragment, FragmentActivity activity,
      InnerEventsTracker innerEventsTracker, IUnreadsManager unreadsManager,
      ElementItemDecorator elementItemDecorator,
      VerticalFeedCriterion verticalFeedCriterion) {
    return new NewElementExplainUnreadsViewController(galleryViewItemEventListener, newGalleryFragment, activity, innerEventsTracker, unreadsManager, elementItemDecorator, verticalFeedCriterion);
  }
}
