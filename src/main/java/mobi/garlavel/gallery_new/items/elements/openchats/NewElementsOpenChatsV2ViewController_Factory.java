/*
 * Creates NewElementsOpenChatsV2ViewController instances for a Dagger graph from eight providers,
 * including one for ElementOpenChatsV2Presenter and one for GalleryItemsProvider. The constructor,
 * or the equivalent static create method, stores the providers. Each get() call resolves all eight
 * in declaration order and hands them to newInstance, which calls the controller constructor. The
 * final provider fields are the only retained state, so every get() returns a new controller.
 * Whether the presenter or items source is shared between controllers depends on how those
 * injected providers behave.
 */
package mobi.garlavel.gallery_new.items.elements.openchats;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.content.GalleryItemsProvider;
import mobi.garlavel.gallery.items.elements.ElementItemDecorator;
import mobi.garlavel.gallery.items.elements.openchats.ElementOpenChatsV2Presenter;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;

/**
 * Being a Factory, this object is a Provider of the controller and can be passed to other
 * factories' create methods.
 */
@DaggerGenerated
public final class NewElementsOpenChatsV2ViewController_Factory implements Factory<NewElementsOpenChatsV2ViewController> {
  private final Provider<NewGalleryViewItemEventListener> galleryViewItemEventListenerProvider;

  private final Provider<NewGalleryFragment> newGalleryFragmentProvider;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<ElementOpenChatsV2Presenter> elementOpenChatsV2PresenterProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  /**
   * The field type is Provider<GalleryItemsProvider>, so this is a provider of a provider. get()
   * unwraps only the outer level and passes the GalleryItemsProvider object itself to the
   * controller.
   */
  private final Provider<GalleryItemsProvider> galleryItemsProvider;

  private final Provider<ElementItemDecorator> elementItemDecoratorProvider;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  /**
   * Assigns the eight fields without resolving or checking them. A null provider passes through
   * here and fails later with NullPointerException in get().
   */
  public NewElementsOpenChatsV2ViewController_Factory(
      Provider<NewGalleryViewItemEventListener> galleryViewItemEventListenerProvider,
      Provider<NewGalleryFragment> newGalleryFragmentProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<ElementOpenChatsV2Presenter> elementOpenChatsV2PresenterProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<GalleryItemsProvider> galleryItemsProvider,
      Provider<ElementItemDecorator> elementItemDecoratorProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider) {
    this.galleryViewItemEventListenerProvider = galleryViewItemEventListenerProvider;
    this.newGalleryFragmentProvider = newGalleryFragmentProvider;
    this.activityProvider = activityProvider;
    this.elementOpenChatsV2PresenterProvider = elementOpenChatsV2PresenterProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.galleryItemsProvider = galleryItemsProvider;
    this.elementItemDecoratorProvider = elementItemDecoratorProvider;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
  }

  @Override
  public NewElementsOpenChatsV2ViewController get() {
    // Evaluates the eight get() calls left to right on every invocation. If any provider throws,
    // the remaining ones are not called and no controller is built.
    return newInstance(galleryViewItemEventListenerProvider.get(), newGalleryFragmentProvider.get(), activityProvider.get(), elementOpenChatsV2PresenterProvider.get(), innerEventsTrackerProvider.get(), galleryItemsProvider.get(), elementItemDecoratorProvider.get(), verticalFeedCriterionProvider.get());
  }

  public static NewElementsOpenChatsV2ViewController_Factory create(
      Provider<NewGalleryViewItemEventListener> galleryViewItemEventListenerProvider,
      Provider<NewGalleryFragment> newGalleryFragmentProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<ElementOpenChatsV2Presenter> elementOpenChatsV2PresenterProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<GalleryItemsProvider> galleryItemsProvider,
      Provider<ElementItemDecorator> elementItemDecoratorProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider) {
    return new NewElementsOpenChatsV2ViewController_Factory(galleryViewItemEventListenerProvider, newGalleryFragmentProvider, activityProvider, elementOpenChatsV2PresenterProvider, innerEventsTrackerProvider, galleryItemsProvider, elementItemDecoratorProvider, verticalFeedCriterionProvider);
  }

  /**
   * The parameter order must match the controller constructor. All eight types are distinct, so a
   * swapped argument fails compilation rather than reaching the controller.
   */
  public static NewElementsOpenChatsV2ViewController newInstance(
      NewGalleryViewItemEventListener galleryViewItemEventListener,
      NewGalleryFragment newGalleryFragment, FragmentActivity activity,
      ElementOpenChatsV2Presenter elementOpenChatsV2Presenter,
      InnerEventsTracker innerEventsTracker, GalleryItemsProvider galleryItemsProvider,
      ElementItemDecorator elementItemDecorator,
      VerticalFeedCriterion verticalFeedCriterion) {
    return new NewElementsOpenChatsV2ViewController(galleryViewItemEventListener, newGalleryFragment, activity, elementOpenChatsV2Presenter, innerEventsTracker, galleryItemsProvider, elementItemDecorator, verticalFeedCriterion);
  }
}
