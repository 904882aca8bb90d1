/*
 * Supplies ElementsTrendingCommentsViewController instances from ten stored providers, resolving
 * them only when get() is called and passing the results straight to newInstance(), the one place
 * that invokes the controller constructor. Unlike the other element factories here, its argument
 * order puts the event listener and fragment before the activity. It also adds a view-state
 * holder, a TrendingCommentsCommentBinder, a gallery items provider, a navigation proxy and an
 * experiments helper. The comment binder is of the type that TrendingCommentsCommentBinder_Factory
 * in this package constructs.
 */
package mobi.garlavel.gallery.items.elements.trandingcomments;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStateHolder;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.content.GalleryItemsProvider;
import mobi.garlavel.gallery.items.elements.ElementItemDecorator;
import mobi.garlavel.main.NavigationControllerProxy;

@DaggerGenerated
public final class ElementsTrendingCommentsViewController_Factory implements Factory<ElementsTrendingCommentsViewController> {
  /**
   * Fields follow the constructor's parameter order, which differs from the sibling factories:
   * listener first, fragment second, activity third.
   */
  private final Provider<GalleryViewItemEventListener> listenerProvider;

  private final Provider<GalleryFragment> fragmentProvider;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<FragmentViewStateHolder> viewStateHolderProvider;

  /**
   * Yields the binder passed as the controller's fifth argument; how much work that takes depends
   * on how this provider is bound, since the binder itself needs twenty dependencies.
   */
  private final Provider<TrendingCommentsCommentBinder> commentBinderProvider;

  private final Provider<InnerEventsTracker> trackerProvider;

  /**
   * A Provider of a GalleryItemsProvider, so calling get() on it returns the items provider object
   * itself, which the controller receives as its seventh argument.
   */
  private final Provider<GalleryItemsProvider> itemsProvider;

  private final Provider<NavigationControllerProxy> navigationProxyProvider;

  private final Provider<ElementItemDecorator> decoratorProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public ElementsTrendingCommentsViewController_Factory(
      Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<FragmentViewStateHolder> viewStateHolderProvider,
      Provider<TrendingCommentsCommentBinder> commentBinderProvider,
      Provider<InnerEventsTracker> trackerProvider, Provider<GalleryItemsProvider> itemsProvider,
      Provider<NavigationControllerProxy> navigationProxyProvider,
      Provider<ElementItemDecorator> decoratorProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
    this.viewStateHolderProvider = viewStateHolderProvider;
    this.commentBinderProvider = commentBinderProvider;
    this.trackerProvider = trackerProvider;
    this.itemsProvider = itemsProvider;
    this.navigationProxyProvider = navigationProxyProvider;
    this.decoratorProvider = decoratorProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  /**
   * Makes ten provider lookups per call, left to right. A failure in one, say
   * navigationProxyProvider, means decoratorProvider and experimentsHelperProvider are never asked
   * and no controller is returned. The factory holds no cached controller, so two calls give two
   * controllers.
   */
  @Override
  public ElementsTrendingCommentsViewController get() {
    return newInstance(listenerProvider.get(), fragmentProvider.get(), activityProvider.get(), viewStateHolderProvider.get(), commentBinderProvider.get(), trackerProvider.get(), itemsProvider.get(), navigationProxyProvider.get(), decoratorProvider.get(), experimentsHelperProvider.get());
  }

  /**
   * Static equivalent of the constructor that queries no provider; since all ten parameter types
   * are different, a misordered argument list will not compile.
   */
  public static ElementsTrendingCommentsViewController_Factory create(
      Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<FragmentViewStateHolder> viewStateHolderProvider,
      Provider<TrendingCommentsCommentBinder> commentBinderProvider,
      Provider<InnerEventsTracker> trackerProvider, Provider<GalleryItemsProvider> itemsProvider,
      Provider<NavigationControllerProxy> navigationProxyProvider,
      Provider<ElementItemDecorator> decoratorProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new ElementsTrendingCommentsViewController_Factory(listenerProvider, fragmentProvider, activityProvider, viewStateHolderProvider, commentBinderProvider, trackerProvider, itemsProvider, navigationProxyProvider, decoratorProvider, experimentsHelperProvider);
  }

  /**
   * Lets callers build the controller from values they have already resolved, using the same
   * parameter order as the constructor and as the lookups in get().
   */
  public static ElementsTrendingCommentsViewController newInstance(
      GalleryViewItemEventListener listener, GalleryFragment fragment, FragmentActivity activity,
      FragmentViewStateHolder viewStateHolder, TrendingCommentsCommentBinder commentBinder,
      InnerEventsTracker tracker, GalleryItemsProvider itemsProvider,
      NavigationControllerProxy navigationProxy, ElementItemDecorator decorator,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new ElementsTrendingCommentsViewController(listener, fragment, activity, viewStateHolder, commentBinder, tracker, itemsProvider, navigationProxy, decorator, experimentsHelper);
  }
}
