/*
 * Produces DefaultContentSharePopupViewController from eight providers: activity, bottom sheet
 * binder, content actions, tracking, analytics, gallery UX state, sharing actions and a criterion
 * about deleting own content. Nothing is resolved when the factory is built. get() pulls one value
 * from each provider in turn and constructs a new controller, and newInstance does the same from
 * values already in hand. It shares its first four dependency types and the analytics with the
 * comments factory, but replaces the fragment, share controller and snack helper with gallery
 * state, sharing actions and the delete criterion.
 */
package mobi.garlavel.social.share.view.content;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery.ux.GalleryUXStateController;
import mobi.garlavel.gallery_new.criterions.DeleteOwnContentCriterion;
import mobi.garlavel.social.share.actions.ContentActionsManager;
import mobi.garlavel.social.share.actions.SharingActionsController;
import mobi.garlavel.social.share.view.BottomSheetViewBinder;

@DaggerGenerated
public final class DefaultContentSharePopupViewController_Factory implements Factory<DefaultContentSharePopupViewController> {
  private final Provider<Activity> activityProvider;

  private final Provider<BottomSheetViewBinder> bottomSheetViewBinderProvider;

  private final Provider<ContentActionsManager> contentActionsManagerProvider;

  private final Provider<TrackingValueProvider> trackingValueProviderProvider;

  private final Provider<InnerAnalytic> innerAnalyticProvider;

  private final Provider<GalleryUXStateController> galleryUXStateControllerProvider;

  private final Provider<SharingActionsController> sharingActionsControllerProvider;

  private final Provider<DeleteOwnContentCriterion> deleteOwnContentCriterionProvider;

  /**
   * The order here must match the controller's constructor as used by newInstance. All eight types
   * differ, so the compiler rejects a swapped argument.
   */
  public DefaultContentSharePopupViewController_Factory(Provider<Activity> provider, Provider<BottomSheetViewBinder> provider2, Provider<ContentActionsManager> provider3, Provider<TrackingValueProvider> provider4, Provider<InnerAnalytic> provider5, Provider<GalleryUXStateController> provider6, Provider<SharingActionsController> provider7, Provider<DeleteOwnContentCriterion> provider8) {
    this.activityProvider = provider;
    this.bottomSheetViewBinderProvider = provider2;
    this.contentActionsManagerProvider = provider3;
    this.trackingValueProviderProvider = provider4;
    this.innerAnalyticProvider = provider5;
    this.galleryUXStateControllerProvider = provider6;
    this.sharingActionsControllerProvider = provider7;
    this.deleteOwnContentCriterionProvider = provider8;
  }

  @Override
  public DefaultContentSharePopupViewController get() {
    // A new controller comes back on every call. Whether its dependencies, such as
    // GalleryUXStateController, are shared with other controllers is decided by the providers'
    // scopes, not here.
    return newInstance(activityProvider.get(), bottomSheetViewBinderProvider.get(), contentActionsManagerProvider.get(), trackingValueProviderProvider.get(), innerAnalyticProvider.get(), galleryUXStateControllerProvider.get(), sharingActionsControllerProvider.get(), deleteOwnContentCriterionProvider.get());
  }

  public static DefaultContentSharePopupViewController_Factory create(Provider<Activity> provider, Provider<BottomSheetViewBinder> provider2, Provider<ContentActionsManager> provider3, Provider<TrackingValueProvider> provider4, Provider<InnerAnalytic> provider5, Provider<GalleryUXStateController> provider6, Provider<SharingActionsController> provider7, Provider<DeleteOwnContentCriterion> provider8) {
    return new DefaultContentSharePopupViewController_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
  }

  public static DefaultContentSharePopupViewController newInstance(Activity activity, BottomSheetViewBinder bottomSheetViewBinder, ContentActionsManager contentActionsManager, TrackingValueProvider trackingValueProvider, InnerAnalytic innerAnalytic, GalleryUXStateController galleryUXStateController, SharingActionsController sharingActionsController, DeleteOwnContentCriterion deleteOwnContentCriterion) {
    // The factory never evaluates the delete criterion; it only forwards the object to the
    // constructor.
    return new DefaultContentSharePopupViewController(activity, bottomSheetViewBinder, contentActionsManager, trackingValueProvider, innerAnalytic, galleryUXStateController, sharingActionsController, deleteOwnContentCriterion);
  }
}
