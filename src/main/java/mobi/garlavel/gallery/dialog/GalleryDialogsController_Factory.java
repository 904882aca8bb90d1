/*
 * Assembles GalleryDialogsController objects from six providers: the app icon and geo permission
 * dialog controllers, a dialog interactor, a privacy controller, an intro view controller and an
 * AndroidX Fragment. The providers are captured at construction and asked only when get() runs, so
 * each controller receives whatever each provider yields at that moment. The six parameters run
 * through the constructor, create() and newInstance in one fixed order, and they must be kept in
 * step when a dependency is added or removed.
 */
package mobi.garlavel.gallery.dialog;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.tutorials.intro.IntroViewController;
import mobi.garlavel.privacy.PrivacyController;

@DaggerGenerated
public final class GalleryDialogsController_Factory implements Factory<GalleryDialogsController> {
  private final Provider<AppIconDialogController> appIconDialogControllerProvider;

  private final Provider<GeoPermissionDialogController> geoPermissionDialogControllerProvider;

  private final Provider<GalleryDialogInteractor> galleryDialogInteractorProvider;

  private final Provider<PrivacyController> privacyControllerProvider;

  private final Provider<IntroViewController> introViewControllerProvider;

  /**
   * The Fragment is supplied like every other dependency, so the controller is tied to whichever
   * Fragment the provider returns when get() is called.
   */
  private final Provider<Fragment> fragmentProvider;

  public GalleryDialogsController_Factory(
      Provider<AppIconDialogController> appIconDialogControllerProvider,
      Provider<GeoPermissionDialogController> geoPermissionDialogControllerProvider,
      Provider<GalleryDialogInteractor> galleryDialogInteractorProvider,
      Provider<PrivacyController> privacyControllerProvider,
      Provider<IntroViewController> introViewControllerProvider,
      Provider<Fragment> fragmentProvider) {
    this.appIconDialogControllerProvider = appIconDialogControllerProvider;
    this.geoPermissionDialogControllerProvider = geoPermissionDialogControllerProvider;
    this.galleryDialogInteractorProvider = galleryDialogInteractorProvider;
    this.privacyControllerProvider = privacyControllerProvider;
    this.introViewControllerProvider = introViewControllerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public GalleryDialogsController get() {
    // Arguments are evaluated left to right, so the Fragment provider is asked last. If an earlier
    // provider throws, the later ones are not consulted and no controller is created.
    return newInstance(appIconDialogControllerProvider.get(), geoPermissionDialogControllerProvider.get(), galleryDialogInteractorProvider.get(), privacyControllerProvider.get(), introViewControllerProvider.get(), fragmentProvider.get());
  }

  public static GalleryDialogsController_Factory create(
      Provider<AppIconDialogController> appIconDialogControllerProvider,
      Provider<GeoPermissionDialogController> geoPermissionDialogControllerProvider,
      Provider<GalleryDialogInteractor> galleryDialogInteractorProvider,
      Provider<PrivacyController> privacyControllerProvider,
      Provider<IntroViewController> introViewControllerProvider,
      Provider<Fragment> fragmentProvider) {
    return new GalleryDialogsController_Factory(appIconDialogControllerProvider, geoPermissionDialogControllerProvider, galleryDialogInteractorProvider, privacyControllerProvider, introViewControllerProvider, fragmentProvider);
  }

  /**
   * Lets a caller that already holds all six objects build the controller without going through
   * providers.
   */
  public static GalleryDialogsController newInstance(
      AppIconDialogController appIconDialogController,
      GeoPermissionDialogController geoPermissionDialogController,
      GalleryDialogInteractor galleryDialogInteractor, PrivacyController privacyController,
      IntroViewController introViewController, Fragment fragment) {
    return new GalleryDialogsController(appIconDialogController, geoPermissionDialogController, galleryDialogInteractor, privacyController, introViewController, fragment);
  }
}
