/*
 * Builds ElementExplainUnreadsViewController instances for Dagger by pairing six javax.inject
 * Providers with the controller's six constructor arguments. The constructor or the static create
 * method stores the providers. Each get call then asks every provider for a value in declaration
 * order and passes the values to newInstance, which calls the controller constructor directly.
 * Nothing is cached here, so whether repeated get calls share a controller, fragment or tracker
 * depends only on what each Provider returns.
 */
package mobi.garlavel.gallery.items.elements.explain.unreads;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.items.elements.ElementItemDecorator;
import mobi.garlavel.gallery.unreadprogress.IUnreadsManager;

@DaggerGenerated
public final class ElementExplainUnreadsViewController_Factory implements Factory<ElementExplainUnreadsViewController> {
  private final Provider<GalleryViewItemEventListener> listenerProvider;

  private final Provider<GalleryFragment> fragmentProvider;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<InnerEventsTracker> trackerProvider;

  private final Provider<IUnreadsManager> unreadsManagerProvider;

  private final Provider<ElementItemDecorator> decoratorProvider;

  /**
   * The providers are only stored, not called, so no dependency is resolved until get runs. The
   * argument order here must stay the same as the order get passes values to newInstance.
   */
  public ElementExplainUnreadsViewController_Factory(
      Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> fragmentProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<InnerEventsTracker> trackerProvider,
      Provider<IUnreadsManager> unreadsManagerProvider,
      Provider<ElementItemDecorator> decoratorProvider) {
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
    this.trackerProvider = trackerProvider;
    this.unreadsManagerProvider = unreadsManagerProvider;
    this.decoratorProvider = decoratorProvider;
  }

  /**
   * Each call resolves all six dependencies again and builds a new controller. If any provider
   * throws, the exception propagates and no controller is made.
   */
  @Override
  public ElementExplainUnreadsViewController get() {
    return newInstance(
        listenerProvider.get(),
        fragmentProvider.get(),
        activityProvider.get(),
        trackerProvider.get(),
        unreadsManagerProvider.get(),
        decoratorProvider.get());
  }

  /**
   * Static entry point that does the same as the public constructor.
   */
  public static ElementExplainUnreadsViewController_Factory create(
      Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> fragmentProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<InnerEventsTracker> trackerProvider,
      Provider<IUnreadsManager> unreadsManagerProvider,
      Provider<ElementItemDecorator> decoratorProvider) {
    return new ElementExplainUnreadsViewController_Factory(
        listenerProvider,
        fragmentProvider,
        activityProvider,
        trackerProvider,
        unreadsManagerProvider,
        decoratorProvider);
  }

  /**
   * Builds the controller from values that are already resolved, without providers. The parameter
   * order mirrors the controller constructor, so the two must change together.
   */
  public static ElementExplainUnreadsViewController newInstance(
      GalleryViewItemEventListener listener,
      GalleryFragment fragment,
      FragmentActivity activity,
      InnerEventsTracker tracker,
      IUnreadsManager unreadsManager,
      ElementItemDecorator decorator) {
    return new ElementExplainUnreadsViewController(
        listener, fragment, activity, tracker, unreadsManager, decorator);
  }
}
