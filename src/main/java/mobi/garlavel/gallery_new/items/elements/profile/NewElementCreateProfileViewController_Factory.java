/*
 * Builds NewElementCreateProfileViewController objects for a Dagger graph from eight providers,
 * among them providers for MenuController and SmileResourcesProvider. The providers are stored
 * once by the constructor or by the matching static create method. Each get() call asks every
 * provider for a value in declaration order, starting with the FragmentActivity, and passes the
 * results to newInstance, which runs the controller constructor. Only the final provider fields
 * are kept between calls, so every get() produces a separate controller.
 */
package mobi.garlavel.gallery_new.items.elements.profile;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.items.elements.ElementItemDecorator;
import mobi.garlavel.gallery.smile.SmileResourcesProvider;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;
import mobi.garlavel.main.menu.regular.MenuController;

/**
 * As a Factory, this class satisfies Provider for the controller type, so the graph can hand it to
 * anything that needs one.
 */
@DaggerGenerated
public final class NewElementCreateProfileViewController_Factory implements Factory<NewElementCreateProfileViewController> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<NewGalleryViewItemEventListener> galleryViewItemEventListenerProvider;

  private final Provider<NewGalleryFragment> newGalleryFragmentProvider;

  private final Provider<MenuController> menuControllerProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  /**
   * The field holds a Provider of SmileResourcesProvider. get() calls it once per controller and
   * passes the SmileResourcesProvider object straight to the constructor.
   */
  private final Provider<SmileResourcesProvider> smileResourcesProvider;

  private final Provider<ElementItemDecorator> elementItemDecoratorProvider;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  /**
   * Only stores the eight providers. No dependency is resolved and no null check is made, so
   * errors from missing bindings appear on the first get().
   */
  public NewElementCreateProfileViewController_Factory(
      Provider<FragmentActivity> activityProvider,
      Provider<NewGalleryViewItemEventListener> galleryViewItemEventListenerProvider,
      Provider<NewGalleryFragment> newGalleryFragmentProvider,
      Provider<MenuController> menuControllerProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<SmileResourcesProvider> smileResourcesProvider,
      Provider<ElementItemDecorator> elementItemDecoratorProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider) {
    this.activityProvider = activityProvider;
    this.galleryViewItemEventListenerProvider = galleryViewItemEventListenerProvider;
    this.newGalleryFragmentProvider = newGalleryFragmentProvider;
    this.menuControllerProvider = menuControllerProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.smileResourcesProvider = smileResourcesProvider;
    this.elementItemDecoratorProvider = elementItemDecoratorProvider;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
  }

  @Override
  public NewElementCreateProfileViewController get() {
    // Resolves activityProvider first and verticalFeedCriterionProvider last, per Java argument
    // order. A throwing provider aborts before the controller constructor runs.
    return newInstance(activityProvider.get(), galleryViewItemEventListenerProvider.get(), newGalleryFragmentProvider.get(), menuControllerProvider.get(), innerEventsTrackerProvider.get(), smileResourcesProvider.get(), elementItemDecoratorProvider.get(), verticalFeedCriterionProvider.get());
  }

  /**
   * Returns a new factory equivalent to calling the constructor with the same eight providers.
   */
  public static NewElementCreateProfileViewController_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<NewGalleryViewItemEventListener> galleryViewItemEventListenerProvider,
      Provider<NewGalleryFragment> newGalleryFragmentProvider,
      Provider<MenuController> menuControllerProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<SmileResourcesProvider> smileResourcesProvider,
      Provider<ElementItemDecorator> elementItemDecoratorProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider) {
    return new NewElementCreateProfileViewController_Factory(activityProvider, galleryViewItemEventListenerProvider, newGalleryFragmentProvider, menuControllerProvider, innerEventsTrackerProvider, smileResourcesProvider, elementItemDecoratorProvider, verticalFeedCriterionProvider);
  }

  /**
   * The parameter order tracks the controller constructor. Because every type differs, the
   * compiler rejects a misplaced argument instead of letting it reach the controller.
   */
  public static NewElementCreateProfileViewController newInstance(FragmentActivity activity,
      NewGalleryViewItemEventListener galleryViewItemEventListener,
      NewGalleryFragment newGalleryFragment, MenuController menuController,
      InnerEventsTracker innerEventsTracker, SmileResourcesProvider smileResourcesProvider,
      ElementItemDecorator elementItemDecorator,
      VerticalFeedCriterion verticalFeedCriterion) {
    return new NewElementCreateProfileViewController(activity, galleryViewItemEventListener, newGalleryFragment, menuController, innerEventsTracker, smileResourcesProvider, elementItemDecorator, verticalFeedCriterion);
  }
}
