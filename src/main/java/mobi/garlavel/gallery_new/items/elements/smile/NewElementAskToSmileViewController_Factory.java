/*
 * Builds NewElementAskToSmileViewController objects for Dagger from six Providers held in fields.
 * The constructor, or the static create method, stores the providers. Each get() call then asks
 * every provider for one value and hands the values to newInstance, which calls the controller
 * constructor. The class keeps no controller, so each get() returns a new one; whether the
 * dependencies inside it are shared depends on how the providers passed in behave.
 */
package mobi.garlavel.gallery_new.items.elements.smile;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.items.elements.ElementItemDecorator;
import mobi.garlavel.gallery.smile.SmileResourcesProvider;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;

@DaggerGenerated
public final class NewElementAskToSmileViewController_Factory implements Factory<NewElementAskToSmileViewController> {
  /**
   * The six provider fields are final and set only in the constructor. None is checked for null,
   * so a null provider fails with a NullPointerException only when get() runs, not when the
   * factory is built.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<NewGalleryViewItemEventListener> listenerProvider;

  private final Provider<NewGalleryFragment> fragmentProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  private final Provider<SmileResourcesProvider> smileResourcesSupplierProvider;

  private final Provider<ElementItemDecorator> elementDecoratorProvider;

  public NewElementAskToSmileViewController_Factory(Provider<FragmentActivity> activityProvider,
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<SmileResourcesProvider> smileResourcesSupplierProvider,
      Provider<ElementItemDecorator> elementDecoratorProvider) {
    this.activityProvider = activityProvider;
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.smileResourcesSupplierProvider = smileResourcesSupplierProvider;
    this.elementDecoratorProvider = elementDecoratorProvider;
  }

  @Override
  public NewElementAskToSmileViewController get() {
    // Providers are resolved here rather than in the constructor, so dependencies such as the
    // fragment are looked up only when a controller is requested. The values are fetched in the
    // order activity, listener, fragment, tracker, smile resources, decorator.
    return newInstance(activityProvider.get(), listenerProvider.get(), fragmentProvider.get(), innerEventsTrackerProvider.get(), smileResourcesSupplierProvider.get(), elementDecoratorProvider.get());
  }

  public static NewElementAskToSmileViewController_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<SmileResourcesProvider> smileResourcesSupplierProvider,
      Provider<ElementItemDecorator> elementDecoratorProvider) {
    // Static entry point that only wraps the constructor and keeps the same parameter order.
    return new NewElementAskToSmileViewController_Factory(activityProvider, listenerProvider, fragmentProvider, innerEventsTrackerProvider, smileResourcesSupplierProvider, elementDecoratorProvider);
  }

  public static NewElementAskToSmileViewController newInstance(FragmentActivity activity,
      NewGalleryViewItemEventListener listener, NewGalleryFragment fragment,
      InnerEventsTracker innerEventsTrackerProvider, SmileResourcesProvider smileResourcesSupplier,
      ElementItemDecorator elementDecorator) {
    // The parameter named innerEventsTrackerProvider receives the InnerEventsTracker itself, not a
    // Provider. Callers that already hold all six objects can use this method and bypass the
    // providers.
    return new NewElementAskToSmileViewController(activity, listener, fragment, innerEventsTrackerProvider, smileResourcesSupplier, elementDecorator);
  }
}
