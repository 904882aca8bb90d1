/*
 * Builds ElementsMapViewController instances for Dagger from five Providers, one for each
 * constructor argument of the controller. The constructor or create stores the providers. Each get
 * resolves them in field order and passes the values to newInstance, which calls the controller
 * constructor. Nothing is cached, so each get yields a new controller, while shared dependencies
 * come only from how the providers are scoped.
 */
package mobi.garlavel.gallery.items.elements.map;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.items.elements.ElementItemDecorator;

@DaggerGenerated
public final class ElementsMapViewController_Factory implements Factory<ElementsMapViewController> {
  private final Provider<GalleryViewItemEventListener> listenerProvider;

  private final Provider<GalleryFragment> fragmentProvider;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<InnerEventsTracker> trackerProvider;

  private final Provider<ElementItemDecorator> decoratorProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called. The parameter order
   * matches the argument order that get passes to newInstance.
   */
  public ElementsMapViewController_Factory(
      Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> fragmentProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<InnerEventsTracker> trackerProvider,
      Provider<ElementItemDecorator> decoratorProvider) {
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
    this.trackerProvider = trackerProvider;
    this.decoratorProvider = decoratorProvider;
  }

  /**
   * Resolves listener, fragment, activity, tracker and decorator, in that order, on every call. A
   * provider that throws stops construction before the controller exists.
   */
  @Override
  public ElementsMapViewController get() {
    return newInstance(
        listenerProvider.get(),
        fragmentProvider.get(),
        activityProvider.get(),
        trackerProvider.get(),
        decoratorProvider.get());
  }

  public static ElementsMapViewController_Factory create(
      Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> fragmentProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<InnerEventsTracker> trackerProvider,
      Provider<ElementItemDecorator> decoratorProvider) {
    // Same result as calling the constructor directly.
    return new ElementsMapViewController_Factory(
        listenerProvider, fragmentProvider, activityProvider, trackerProvider, decoratorProvider);
  }

  /**
   * Takes dependencies that are already resolved. The order must match the
   * ElementsMapViewController constructor.
   */
  public static ElementsMapViewController newInstance(
      GalleryViewItemEventListener listener,
      GalleryFragment fragment,
      FragmentActivity activity,
      InnerEventsTracker tracker,
      ElementItemDecorator decorator) {
    return new ElementsMapViewController(listener, fragment, activity, tracker, decorator);
  }
}
