/*
 * Builds SearchFieldAnimationController for Dagger from providers of the toolbar helper and the
 * gallery view provider. create stores both providers in a new factory. get reads each provider at
 * call time and passes the values to newInstance, which calls the constructor, so every get yields
 * a new controller.
 */
package mobi.garlavel.messenger.ui.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.GalleryViewProvider;
import mobi.garlavel.messenger.ui.MessengerToolbarHelper;

@DaggerGenerated
public final class SearchFieldAnimationController_Factory implements Factory<SearchFieldAnimationController> {
  private final Provider<MessengerToolbarHelper> helperProvider;

  private final Provider<GalleryViewProvider> galleryViewProvider;

  public SearchFieldAnimationController_Factory(Provider<MessengerToolbarHelper> helperProvider,
      Provider<GalleryViewProvider> galleryViewProvider) {
    this.helperProvider = helperProvider;
    this.galleryViewProvider = galleryViewProvider;
  }

  @Override
  public SearchFieldAnimationController get() {
    // The argument order follows the constructor: the helper first, then the gallery view
    // provider.
    return newInstance(helperProvider.get(), galleryViewProvider.get());
  }

  public static SearchFieldAnimationController_Factory create(
      Provider<MessengerToolbarHelper> helperProvider,
      Provider<GalleryViewProvider> galleryViewProvider) {
    return new SearchFieldAnimationController_Factory(helperProvider, galleryViewProvider);
  }

  public static SearchFieldAnimationController newInstance(MessengerToolbarHelper helper,
      GalleryViewProvider galleryViewProvider) {
    return new SearchFieldAnimationController(helper, galleryViewProvider);
  }
}
