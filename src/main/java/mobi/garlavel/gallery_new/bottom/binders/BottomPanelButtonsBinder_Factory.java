/*
 * Builds BottomPanelButtonsBinder from five providers: the smile, unsmile and comments button
 * binders, the sharing button controller and the gallery bottom panel overlay binder. The four
 * binder types are classes in this package whose factories appear alongside this one; the sharing
 * controller comes from the gallery package. Providers are only stored at construction. get()
 * resolves each one in parameter order and passes the results to newInstance, which calls the
 * BottomPanelButtonsBinder constructor.
 */
package mobi.garlavel.gallery_new.bottom.binders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.SharingButtonController;

@DaggerGenerated
public final class BottomPanelButtonsBinder_Factory implements Factory<BottomPanelButtonsBinder> {
  private final Provider<SmileButtonBinder> smileButtonBinderProvider;

  private final Provider<UnsmileButtonBinder> unsmileButtonBinderProvider;

  private final Provider<CommentsButtonBinder> commentsButtonBinderProvider;

  private final Provider<SharingButtonController> sharingButtonControllerProvider;

  private final Provider<GalleryBottomPanelOverlayBinder> galleryBottomPanelOverlayBinderProvider;

  public BottomPanelButtonsBinder_Factory(Provider<SmileButtonBinder> smileButtonBinderProvider,
      Provider<UnsmileButtonBinder> unsmileButtonBinderProvider,
      Provider<CommentsButtonBinder> commentsButtonBinderProvider,
      Provider<SharingButtonController> sharingButtonControllerProvider,
      Provider<GalleryBottomPanelOverlayBinder> galleryBottomPanelOverlayBinderProvider) {
    // Storing references only keeps factory creation free of side effects. A null provider is
    // accepted here and fails only when get() dereferences it.
    this.smileButtonBinderProvider = smileButtonBinderProvider;
    this.unsmileButtonBinderProvider = unsmileButtonBinderProvider;
    this.commentsButtonBinderProvider = commentsButtonBinderProvider;
    this.sharingButtonControllerProvider = sharingButtonControllerProvider;
    this.galleryBottomPanelOverlayBinderProvider = galleryBottomPanelOverlayBinderProvider;
  }

  @Override
  public BottomPanelButtonsBinder get() {
    // Each get() asks all five providers and constructs a new BottomPanelButtonsBinder. Whether
    // the five binders inside are fresh per call depends on what their providers return, not on
    // this code.
    return newInstance(smileButtonBinderProvider.get(), unsmileButtonBinderProvider.get(), commentsButtonBinderProvider.get(), sharingButtonControllerProvider.get(), galleryBottomPanelOverlayBinderProvider.get());
  }

  public static BottomPanelButtonsBinder_Factory create(
      Provider<SmileButtonBinder> smileButtonBinderProvider,
      Provider<UnsmileButtonBinder> unsmileButtonBinderProvider,
      Provider<CommentsButtonBinder> commentsButtonBinderProvider,
      Provider<SharingButtonController> sharingButtonControllerProvider,
      Provider<GalleryBottomPanelOverlayBinder> galleryBottomPanelOverlayBinderProvider) {
    return new BottomPanelButtonsBinder_Factory(smileButtonBinderProvider, unsmileButtonBinderProvider, commentsButtonBinderProvider, sharingButtonControllerProvider, galleryBottomPanelOverlayBinderProvider);
  }

  /**
   * Arguments go to the constructor by position, so their order here must follow the constructor's
   * parameter order.
   */
  public static BottomPanelButtonsBinder newInstance(SmileButtonBinder smileButtonBinder,
      UnsmileButtonBinder unsmileButtonBinder, CommentsButtonBinder commentsButtonBinder,
      SharingButtonController sharingButtonController,
      GalleryBottomPanelOverlayBinder galleryBottomPanelOverlayBinder) {
    return new BottomPanelButtonsBinder(smileButtonBinder, unsmileButtonBinder, commentsButtonBinder, sharingButtonController, galleryBottomPanelOverlayBinder);
  }
}
