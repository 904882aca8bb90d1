/*
 * Produces NewElementsTrendingCommentsViewController objects for Dagger from ten Providers. The
 * constructor or create stores the providers. Each get() draws one value from every provider and
 * forwards them, in order, to newInstance, which invokes the controller constructor. Unlike the
 * other element factories, the argument order here starts with the listener, then the fragment,
 * then the activity. Any change to the controller constructor must be reflected in the fields,
 * constructor, create, get and newInstance together. The factory caches nothing, so each get()
 * builds a fresh controller.
 */
package mobi.garlavel.gallery_new.items.elements.trandingcomments;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStateHolder;
import mobi.garlavel.gallery.content.GalleryItemsProvider;
import mobi.garlavel.gallery.items.elements.ElementItemDecorator;
import mobi.garlavel.gallery.items.elements.trandingcomments.TrendingCommentsCommentBinder;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;
import mobi.garlavel.main.NavigationControllerProxy;

@DaggerGenerated
public final class NewElementsTrendingCommentsViewController_Factory implements Factory<NewElementsTrendingCommentsViewController> {
  /**
   * The ten provider fields are final and assigned once. None is null-checked; a null provider
   * throws a NullPointerException only when get() dereferences it.
   */
  private final Provider<NewGalleryViewItemEventListener> listenerProvider;

  private final Provider<NewGalleryFragment> fragmentProvider;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<FragmentViewStateHolder> viewStateHolderProvider;

  private final Provider<TrendingCommentsCommentBinder> trendingCommentsBinderProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  /**
   * Despite its name, this field holds a Provider of GalleryItemsProvider. In newInstance, the
   * same name refers to the GalleryItemsProvider instance itself.
   */
  private final Provider<GalleryItemsProvider> galleryItemsProvider;

  private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

  private final Provider<ElementItemDecorator> elementDecoratorProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public NewElementsTrendingCommentsViewController_Factory(
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<FragmentViewStateHolder> viewStateHolderProvider,
      Provider<TrendingCommentsCommentBinder> trendingCommentsBinderProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<GalleryItemsProvider> galleryItemsProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<ElementItemDecorator> elementDecoratorProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
    this.viewStateHolderProvider = viewStateHolderProvider;
    this.trendingCommentsBinderProvider = trendingCommentsBinderProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.galleryItemsProvider = galleryItemsProvider;
    this.navigationControllerProxyProvider = navigationControllerProxyProvider;
    this.elementDecoratorProvider = elementDecoratorProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public NewElementsTrendingCommentsViewController get() {
    // Calls all ten providers once per request, in the order of the controller constructor:
    // listener, fragment, activity, view state holder, comments binder, tracker, gallery items,
    // navigation proxy, decorator, experiments helper. Nothing is fetched before this point, so
    // dependencies bound to a fragment or activity are looked up only when a controller is needed.
    return newInstance(listenerProvider.get(), fragmentProvider.get(), activityProvider.get(), viewStateHolderProvider.get(), trendingCommentsBinderProvider.get(), innerEventsTrackerProvider.get(), galleryItemsProvider.get(), navigationControllerProxyProvider.get(), elementDecoratorProvider.get(), experimentsHelperProvider.get());
  }

  public static NewElementsTrendingCommentsViewController_Factory create(
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<FragmentViewStateHolder> viewStateHolderProvider,
      Provider<TrendingCommentsCommentBinder> trendingCommentsBinderProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<GalleryItemsProvider> galleryItemsProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<ElementItemDecorator> elementDecoratorProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    // Static alternative to the constructor; it forwards the ten providers unchanged and in the
    // same order.
    return new NewElementsTrendingCommentsViewController_Factory(listenerProvider, fragmentProvider, activityProvider, viewStateHolderProvider, trendingCommentsBinderProvider, innerEventsTrackerProvider, galleryItemsProvider, navigationControllerProxyProvider, elementDecoratorProvider, experimentsHelperProvider);
  }

  public static NewElementsTrendingCommentsViewController newInstance(
      NewGalleryViewItemEventListener listener, NewGalleryFragment fragment,
      FragmentActivity activity, FragmentViewStateHolder viewStateHolder,
      TrendingCommentsCommentBinder trendingCommentsBinder, InnerEventsTracker innerEventsTracker,
      GalleryItemsProvider galleryItemsProvider,
      NavigationControllerProxy navigationControllerProxy, ElementItemDecorator elementDecorator,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    // Direct construction path for callers that already hold every dependency. Every parameter
    // type is distinct, so a reordering mistake is caught at compile time.
    return new NewElementsTrendingCommentsViewController(listener, fragment, activity, viewStateHolder, trendingCommentsBinder, innerEventsTracker, galleryItemsProvider, navigationControllerProxy, elementDecorator, experimentsHelper);
  }
}
