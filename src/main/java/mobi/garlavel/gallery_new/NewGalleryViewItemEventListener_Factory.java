/*
 * Dagger Factory for NewGalleryViewItemEventListener, holding one provider for each of its four
 * dependencies: the overlay controller, the scrollable child view helper, the content load
 * dispatcher and the adapter item delegate. get() asks all four providers for values and passes
 * them in that fixed order to newInstance, which calls the constructor. create wraps a set of
 * providers in a new factory, while newInstance builds the listener from objects already in hand.
 */
package mobi.garlavel.gallery_new;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.view.sliding.GalleryScrollableChildViewHelper;

@DaggerGenerated
public final class NewGalleryViewItemEventListener_Factory implements Factory<NewGalleryViewItemEventListener> {
  private final Provider<NewOverlayController> overlayControllerProvider;

  private final Provider<GalleryScrollableChildViewHelper> scrollableChildViewHelperProvider;

  private final Provider<NewGalleryContentLoadDispatcher> contentLoadDispatcherProvider;

  private final Provider<AdapterItemDelegate> adapterItemDelegateProvider;

  public NewGalleryViewItemEventListener_Factory(
      Provider<NewOverlayController> overlayControllerProvider,
      Provider<GalleryScrollableChildViewHelper> scrollableChildViewHelperProvider,
      Provider<NewGalleryContentLoadDispatcher> contentLoadDispatcherProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider) {  
    this.overlayControllerProvider = overlayControllerProvider;
    this.scrollableChildViewHelperProvider = scrollableChildViewHelperProvider;
    this.contentLoadDispatcherProvider = contentLoadDispatcherProvider;
    this.adapterItemDelegateProvider = adapterItemDelegateProvider;
  }

  @Override
  public NewGalleryViewItemEventListener get() {  
    // Every call queries all four providers and builds a new listener; nothing is cached in this
    // factory.
    return newInstance(overlayControllerProvider.get(), scrollableChildViewHelperProvider.get(), contentLoadDispatcherProvider.get(), adapterItemDelegateProvider.get());
  }

  public static NewGalleryViewItemEventListener_Factory create(
      Provider<NewOverlayController> overlayControllerProvider,
      Provider<GalleryScrollableChildViewHelper> scrollableChildViewHelperProvider,
      Provider<NewGalleryContentLoadDispatcher> contentLoadDispatcherProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider) {  
    return new NewGalleryViewItemEventListener_Factory(overlayControllerProvider, scrollableChildViewHelperProvider, contentLoadDispatcherProvider, adapterItemDelegateProvider);
  }

  /**
   * Parameter order mirrors the NewGalleryViewItemEventListener constructor, so adding or
   * reordering constructor arguments means changing this method, get() and the fields together.
   */
  public static NewGalleryViewItemEventListener newInstance(NewOverlayController overlayController,
      GalleryScrollableChildViewHelper scrollableChildViewHelper, NewGalleryContentLoadDispatcher contentLoadDispatcher,
      AdapterItemDelegate adapterItemDelegate) {
    return new NewGalleryViewItemEventListener(overlayController, scrollableChildViewHelper, contentLoadDispatcher, adapterItemDelegate);
  }
}
