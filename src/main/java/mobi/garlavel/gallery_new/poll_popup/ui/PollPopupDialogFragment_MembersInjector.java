/*
 * Fills the controller, authenticator and galleryItemStateController fields of a
 * PollPopupDialogFragment that already exists, rather than building one. injectMembers pulls one
 * value from each of the three providers, in that order, and passes each to a static setter that
 * assigns the field directly. The static setters can also be called one by one with values
 * obtained elsewhere. Because the fields are assigned from this class, they must be visible to
 * this package and cannot be private.
 */
package mobi.garlavel.gallery_new.poll_popup.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.gallery.GalleryItemStateController;
import mobi.garlavel.gallery_new.poll_popup.ui.controller.PollPopupController;
import mobi.garlavel.rest.retrofit.Authenticator;

@DaggerGenerated
public final class PollPopupDialogFragment_MembersInjector implements MembersInjector<PollPopupDialogFragment> {
  private final Provider<PollPopupController> controllerProvider;

  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<GalleryItemStateController> galleryItemStateControllerProvider;

  public PollPopupDialogFragment_MembersInjector(
      Provider<PollPopupController> controllerProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<GalleryItemStateController> galleryItemStateControllerProvider) {
    this.controllerProvider = controllerProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.galleryItemStateControllerProvider = galleryItemStateControllerProvider;
  }

  public static MembersInjector<PollPopupDialogFragment> create(
      Provider<PollPopupController> controllerProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<GalleryItemStateController> galleryItemStateControllerProvider) {
    return new PollPopupDialogFragment_MembersInjector(controllerProvider, authenticatorProvider, galleryItemStateControllerProvider);
  }

  /**
   * Each call fetches new values from the providers. Calling it twice on the same fragment
   * replaces all three fields with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(PollPopupDialogFragment instance) {
    injectController(instance, controllerProvider.get());
    injectAuthenticator(instance, authenticatorProvider.get());
    injectGalleryItemStateController(instance, galleryItemStateControllerProvider.get());
  }

  /**
   * The annotation names the fully qualified field that this setter writes, tying the static
   * method to that field.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery_new.poll_popup.ui.PollPopupDialogFragment.controller")
  public static void injectController(PollPopupDialogFragment instance,
      PollPopupController controller) {
    instance.controller = controller;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.poll_popup.ui.PollPopupDialogFragment.authenticator")
  public static void injectAuthenticator(PollPopupDialogFragment instance,
      Authenticator authenticator) {
    instance.authenticator = authenticator;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.poll_popup.ui.PollPopupDialogFragment.galleryItemStateController")
  public static void injectGalleryItemStateController(PollPopupDialogFragment instance,
      GalleryItemStateController galleryItemStateController) {
    instance.galleryItemStateController = galleryItemStateController;
  }
}
