/*
 * Creates NewThumbViewController instances for dependency injection from a gallery fragment
 * provider and a GalleryThumbController provider. get resolves both on every call and passes them
 * to a new controller. create builds the factory from the providers, and newInstance builds a
 * controller from ready values.
 */
package mobi.garlavel.gallery_new.items.controllers.thumb;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.blur.GalleryThumbController;
import mobi.garlavel.gallery_new.NewGalleryFragment;

@DaggerGenerated
public final class NewThumbViewController_Factory implements Factory<NewThumbViewController> {
  private final Provider<NewGalleryFragment> fragmentProvider;

  private final Provider<GalleryThumbController> controllerProvider;

  public NewThumbViewController_Factory(Provider<NewGalleryFragment> fragmentProvider,
      Provider<GalleryThumbController> controllerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public NewThumbViewController get() {
    // The fragment comes before the thumb controller, matching the constructor's parameter order.
    return newInstance(fragmentProvider.get(), controllerProvider.get());
  }

  public static NewThumbViewController_Factory create(Provider<NewGalleryFragment> fragmentProvider,
      Provider<GalleryThumbController> controllerProvider) {
    return new NewThumbViewController_Factory(fragmentProvider, controllerProvider);
  }

  public static NewThumbViewController newInstance(NewGalleryFragment fragment,
      GalleryThumbController controller) {
    return new NewThumbViewController(fragment, controller);
  }
}
