/*
 * Supplies ElementAskToSmileViewController instances in the same way as the profile factory, but
 * with six providers and no MenuController. The constructor or create() stores the providers, and
 * get() resolves all six in declaration order. It passes them to newInstance(), which alone
 * invokes the controller constructor.
 */
package mobi.garlavel.gallery.items.elements.smile;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.items.elements.ElementItemDecorator;
import mobi.garlavel.gallery.smile.SmileResourcesProvider;

@DaggerGenerated
public final class ElementAskToSmileViewController_Factory implements Factory<ElementAskToSmileViewController> {
  /**
   * Final and set once; a null provider is not rejected here and surfaces only as a
   * NullPointerException inside get().
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<GalleryViewItemEventListener> listenerProvider;

  private final Provider<GalleryFragment> fragmentProvider;

  private final Provider<InnerEventsTracker> trackerProvider;

  private final Provider<SmileResourcesProvider> resourcesProvider;

  private final Provider<ElementItemDecorator> decoratorProvider;

  public ElementAskToSmileViewController_Factory(Provider<FragmentActivity> activityProvider,
      Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> fragmentProvider, Provider<InnerEventsTracker> trackerProvider,
      Provider<SmileResourcesProvider> resourcesProvider,
      Provider<ElementItemDecorator> decoratorProvider) {
    this.activityProvider = activityProvider;
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.trackerProvider = trackerProvider;
    this.resourcesProvider = resourcesProvider;
    this.decoratorProvider = decoratorProvider;
  }

  /**
   * Returns a fresh controller per call, with no caching in this class. The providers are queried
   * left to right from activity to decorator, so an exception from fragmentProvider, for instance,
   * stops the tracker, resources and decorator providers from being queried.
   */
  @Override
  public ElementAskToSmileViewController get() {
    return newInstance(activityProvider.get(), listenerProvider.get(), fragmentProvider.get(), trackerProvider.get(), resourcesProvider.get(), decoratorProvider.get());
  }

  public static ElementAskToSmileViewController_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> fragmentProvider, Provider<InnerEventsTracker> trackerProvider,
      Provider<SmileResourcesProvider> resourcesProvider,
      Provider<ElementItemDecorator> decoratorProvider) {
    return new ElementAskToSmileViewController_Factory(activityProvider, listenerProvider, fragmentProvider, trackerProvider, resourcesProvider, decoratorProvider);
  }

  /**
   * Direct construction path that skips the providers entirely; because all six parameter types
   * differ, passing arguments in the wrong order fails to compile rather than mixing dependencies.
   */
  public static ElementAskToSmileViewController newInstance(FragmentActivity activity,
      GalleryViewItemEventListener listener, GalleryFragment fragment, InnerEventsTracker tracker,
      SmileResourcesProvider resourcesProvider, ElementItemDecorator decorator) {
    return new ElementAskToSmileViewController(activity, listener, fragment, tracker, resourcesProvider, decorator);
  }
}
