/*
 * Builds ElementCreateProfileViewController objects by holding one Provider for each of the
 * controller's seven constructor arguments and resolving them only when asked. The constructor and
 * create() just store the providers. get() asks each provider for a value and hands the results to
 * newInstance(), the only place that calls the controller constructor. newInstance() can also be
 * called directly with ready-made arguments, bypassing the providers.
 */
package mobi.garlavel.gallery.items.elements.profile;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.items.elements.ElementItemDecorator;
import mobi.garlavel.gallery.smile.SmileResourcesProvider;
import mobi.garlavel.main.menu.regular.MenuController;

@DaggerGenerated
public final class ElementCreateProfileViewController_Factory implements Factory<ElementCreateProfileViewController> {
  /**
   * Each provider field is final and assigned once in the constructor; none is checked for null,
   * so a null provider fails only with a NullPointerException when get() reaches it.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<GalleryViewItemEventListener> listenerProvider;

  private final Provider<GalleryFragment> fragmentProvider;

  private final Provider<MenuController> menuControllerProvider;

  private final Provider<InnerEventsTracker> trackerProvider;

  private final Provider<SmileResourcesProvider> resourcesProvider;

  private final Provider<ElementItemDecorator> decoratorProvider;

  public ElementCreateProfileViewController_Factory(Provider<FragmentActivity> activityProvider,
      Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> fragmentProvider, Provider<MenuController> menuControllerProvider,
      Provider<InnerEventsTracker> trackerProvider,
      Provider<SmileResourcesProvider> resourcesProvider,
      Provider<ElementItemDecorator> decoratorProvider) {
    this.activityProvider = activityProvider;
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.menuControllerProvider = menuControllerProvider;
    this.trackerProvider = trackerProvider;
    this.resourcesProvider = resourcesProvider;
    this.decoratorProvider = decoratorProvider;
  }

  /**
   * Every call builds a new controller; the factory keeps nothing between calls, so whether the
   * activity, fragment or other arguments are shared depends only on how each Provider is bound.
   * Arguments are evaluated left to right, so if trackerProvider throws, the resources and
   * decorator providers are never asked and no controller is built.
   */
  @Override
  public ElementCreateProfileViewController get() {
    return newInstance(activityProvider.get(), listenerProvider.get(), fragmentProvider.get(), menuControllerProvider.get(), trackerProvider.get(), resourcesProvider.get(), decoratorProvider.get());
  }

  /**
   * Static wrapper over the constructor that resolves nothing; its argument order must match the
   * constructor's, and the seven distinct types make a misordered call fail to compile.
   */
  public static ElementCreateProfileViewController_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> fragmentProvider, Provider<MenuController> menuControllerProvider,
      Provider<InnerEventsTracker> trackerProvider,
      Provider<SmileResourcesProvider> resourcesProvider,
      Provider<ElementItemDecorator> decoratorProvider) {
    return new ElementCreateProfileViewController_Factory(activityProvider, listenerProvider, fragmentProvider, menuControllerProvider, trackerProvider, resourcesProvider, decoratorProvider);
  }

  public static ElementCreateProfileViewController newInstance(FragmentActivity activity,
      GalleryViewItemEventListener listener, GalleryFragment fragment, MenuController menuController,
      InnerEventsTracker tracker, SmileResourcesProvider resourcesProvider,
      ElementItemDecorator decorator) {
    return new ElementCreateProfileViewController(activity, listener, fragment, menuController, tracker, resourcesProvider, decorator);
  }
}
