/*
 * Builds ElementsOpenChatsV2ViewController instances for Dagger from seven Providers, one for each
 * controller constructor argument. The presenter arrives through its own Provider, the same way as
 * the listener, fragment, activity, tracker, items provider and decorator. Each get resolves all
 * seven in field order and passes them to newInstance, which calls the controller constructor. No
 * instance is kept, so every get builds a fresh controller. Whether controllers share a presenter
 * depends on what the presenter provider returns.
 */
package mobi.garlavel.gallery.items.elements.openchats;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.content.GalleryItemsProvider;
import mobi.garlavel.gallery.items.elements.ElementItemDecorator;

@DaggerGenerated
public final class ElementsOpenChatsV2ViewController_Factory implements Factory<ElementsOpenChatsV2ViewController> {
  private final Provider<GalleryViewItemEventListener> listenerProvider;

  private final Provider<GalleryFragment> fragmentProvider;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<ElementOpenChatsV2Presenter> presenterProvider;

  private final Provider<InnerEventsTracker> trackerProvider;

  private final Provider<GalleryItemsProvider> itemsProviderProvider;

  private final Provider<ElementItemDecorator> decoratorProvider;

  /**
   * Only stores the providers. The parameter order must match the order get passes values to
   * newInstance, with the presenter in fourth position.
   */
  public ElementsOpenChatsV2ViewController_Factory(
      Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> fragmentProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<ElementOpenChatsV2Presenter> presenterProvider,
      Provider<InnerEventsTracker> trackerProvider,
      Provider<GalleryItemsProvider> itemsProviderProvider,
      Provider<ElementItemDecorator> decoratorProvider) {
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
    this.presenterProvider = presenterProvider;
    this.trackerProvider = trackerProvider;
    this.itemsProviderProvider = itemsProviderProvider;
    this.decoratorProvider = decoratorProvider;
  }

  /**
   * Resolves every dependency on each call, the presenter included, before the controller is
   * created. A failing provider leaves no partly built controller behind.
   */
  @Override
  public ElementsOpenChatsV2ViewController get() {
    return newInstance(
        listenerProvider.get(),
        fragmentProvider.get(),
        activityProvider.get(),
        presenterProvider.get(),
        trackerProvider.get(),
        itemsProviderProvider.get(),
        decoratorProvider.get());
  }

  /**
   * Same result as the public constructor.
   */
  public static ElementsOpenChatsV2ViewController_Factory create(
      Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> fragmentProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<ElementOpenChatsV2Presenter> presenterProvider,
      Provider<InnerEventsTracker> trackerProvider,
      Provider<GalleryItemsProvider> itemsProviderProvider,
      Provider<ElementItemDecorator> decoratorProvider) {
    return new ElementsOpenChatsV2ViewController_Factory(
        listenerProvider,
        fragmentProvider,
        activityProvider,
        presenterProvider,
        trackerProvider,
        itemsProviderProvider,
        decoratorProvider);
  }

  /**
   * Forwards already resolved values positionally to the controller constructor, so this method
   * and get both need updating if that constructor changes.
   */
  public static ElementsOpenChatsV2ViewController newInstance(
      GalleryViewItemEventListener listener,
      GalleryFragment fragment,
      FragmentActivity activity,
      ElementOpenChatsV2Presenter presenter,
      InnerEventsTracker tracker,
      GalleryItemsProvider itemsProvider,
      ElementItemDecorator decorator) {
    return new ElementsOpenChatsV2ViewController(
        listener, fragment, activity, presenter, tracker, itemsProvider, decorator);
  }
}
