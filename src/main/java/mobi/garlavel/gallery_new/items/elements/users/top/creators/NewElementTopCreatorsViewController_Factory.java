/*
 * Creates NewElementTopCreatorsViewController objects for Dagger from nine Providers. The
 * providers are captured once by the constructor or create. Each get() takes one value from every
 * provider, in constructor order, and passes them to newInstance, which calls the controller
 * constructor. The adapter factory, list binder, view state holder and payload view model are
 * passed through as they come from their providers. Because no controller is stored, every get()
 * returns a new controller.
 */
package mobi.garlavel.gallery_new.items.elements.users.top.creators;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStateHolder;
import mobi.garlavel.gallery.items.elements.ElementItemDecorator;
import mobi.garlavel.gallery.items.elements.backend.PayloadViewModel;
import mobi.garlavel.gallery.items.elements.list.ElementWithListViewBinder;
import mobi.garlavel.gallery.items.elements.users.top.creators.ElementTopCreatorsAdapterFactory;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;

@DaggerGenerated
public final class NewElementTopCreatorsViewController_Factory implements Factory<NewElementTopCreatorsViewController> {
  /**
   * The nine provider fields are final and set only in the constructor. A null provider is
   * accepted there and fails with a NullPointerException when get() runs.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<NewGalleryViewItemEventListener> listenerProvider;

  private final Provider<NewGalleryFragment> fragmentProvider;

  private final Provider<ElementTopCreatorsAdapterFactory> adapterFactoryProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  private final Provider<FragmentViewStateHolder> viewStateHolderProvider;

  private final Provider<ElementWithListViewBinder> elementWithListBinderProvider;

  /**
   * A PayloadViewModel is requested from this provider on every get(). Whether several controllers
   * receive the same view model depends on how the provider is bound, not on this class.
   */
  private final Provider<PayloadViewModel> payloadViewModelProvider;

  private final Provider<ElementItemDecorator> elementDecoratorProvider;

  public NewElementTopCreatorsViewController_Factory(Provider<FragmentActivity> activityProvider,
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider,
      Provider<ElementTopCreatorsAdapterFactory> adapterFactoryProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<FragmentViewStateHolder> viewStateHolderProvider,
      Provider<ElementWithListViewBinder> elementWithListBinderProvider,
      Provider<PayloadViewModel> payloadViewModelProvider,
      Provider<ElementItemDecorator> elementDecoratorProvider) {
    this.activityProvider = activityProvider;
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.viewStateHolderProvider = viewStateHolderProvider;
    this.elementWithListBinderProvider = elementWithListBinderProvider;
    this.payloadViewModelProvider = payloadViewModelProvider;
    this.elementDecoratorProvider = elementDecoratorProvider;
  }

  @Override
  public NewElementTopCreatorsViewController get() {
    // Resolves all nine providers per call, in the order activity, listener, fragment, adapter
    // factory, tracker, view state holder, list binder, payload view model, decorator. If any
    // provider throws, no controller is created.
    return newInstance(activityProvider.get(), listenerProvider.get(), fragmentProvider.get(), adapterFactoryProvider.get(), innerEventsTrackerProvider.get(), viewStateHolderProvider.get(), elementWithListBinderProvider.get(), payloadViewModelProvider.get(), elementDecoratorProvider.get());
  }

  public static NewElementTopCreatorsViewController_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider,
      Provider<ElementTopCreatorsAdapterFactory> adapterFactoryProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<FragmentViewStateHolder> viewStateHolderProvider,
      Provider<ElementWithListViewBinder> elementWithListBinderProvider,
      Provider<PayloadViewModel> payloadViewModelProvider,
      Provider<ElementItemDecorator> elementDecoratorProvider) {
    // Static wrapper that forwards the nine providers to the constructor in the same order.
    return new NewElementTopCreatorsViewController_Factory(activityProvider, listenerProvider, fragmentProvider, adapterFactoryProvider, innerEventsTrackerProvider, viewStateHolderProvider, elementWithListBinderProvider, payloadViewModelProvider, elementDecoratorProvider);
  }

  public static NewElementTopCreatorsViewController newInstance(FragmentActivity activity,
      NewGalleryViewItemEventListener listener, NewGalleryFragment fragment,
      ElementTopCreatorsAdapterFactory adapterFactory, InnerEventsTracker innerEventsTracker,
      FragmentViewStateHolder viewStateHolder, ElementWithListViewBinder elementWithListBinder,
      PayloadViewModel payloadViewModel, ElementItemDecorator elementDecorator) {
    // Arguments reach the controller constructor by position. Since each of the nine parameter
    // types differs, swapping two arguments fails to compile rather than misassigning a
    // dependency.
    return new NewElementTopCreatorsViewController(activity, listener, fragment, adapterFactory, innerEventsTracker, viewStateHolder, elementWithListBinder, payloadViewModel, elementDecorator);
  }
}
