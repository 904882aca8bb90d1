/*
 * Creates DefaultNativeAdSharePopupViewController from five providers: activity, bottom sheet
 * binder, content actions, a native ad report controller and gallery UX state. get() resolves them
 * in that order and builds a new controller each time, while create() and the constructor only
 * keep the providers. It omits the tracking and analytics dependencies that the content and
 * comments factories take, and adds the report controller.
 */
package mobi.garlavel.social.share.view.nativead;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.report.NativeAdReportController;
import mobi.garlavel.gallery.ux.GalleryUXStateController;
import mobi.garlavel.social.share.actions.ContentActionsManager;
import mobi.garlavel.social.share.view.BottomSheetViewBinder;

@DaggerGenerated
public final class DefaultNativeAdSharePopupViewController_Factory implements Factory<DefaultNativeAdSharePopupViewController> {
  private final Provider<Activity> activityProvider;

  private final Provider<BottomSheetViewBinder> bottomSheetViewBinderProvider;

  private final Provider<ContentActionsManager> contentActionsManagerProvider;

  private final Provider<NativeAdReportController> nativeAdReportControllerProvider;

  private final Provider<GalleryUXStateController> galleryUXStateControllerProvider;

  /**
   * Arguments are positional. Each has its own type, so swapping two is a compile error rather
   * than a silent miswiring.
   */
  public DefaultNativeAdSharePopupViewController_Factory(Provider<Activity> provider, Provider<BottomSheetViewBinder> provider2, Provider<ContentActionsManager> provider3, Provider<NativeAdReportController> provider4, Provider<GalleryUXStateController> provider5) {
    this.activityProvider = provider;
    this.bottomSheetViewBinderProvider = provider2;
    this.contentActionsManagerProvider = provider3;
    this.nativeAdReportControllerProvider = provider4;
    this.galleryUXStateControllerProvider = provider5;
  }

  @Override
  public DefaultNativeAdSharePopupViewController get() {
    // Provider exceptions pass straight through. Because arguments evaluate left to right, if the
    // report controller cannot be provided, gallery UX state is never requested.
    return newInstance(activityProvider.get(), bottomSheetViewBinderProvider.get(), contentActionsManagerProvider.get(), nativeAdReportControllerProvider.get(), galleryUXStateControllerProvider.get());
  }

  public static DefaultNativeAdSharePopupViewController_Factory create(Provider<Activity> provider, Provider<BottomSheetViewBinder> provider2, Provider<ContentActionsManager> provider3, Provider<NativeAdReportController> provider4, Provider<GalleryUXStateController> provider5) {
    return new DefaultNativeAdSharePopupViewController_Factory(provider, provider2, provider3, provider4, provider5);
  }

  public static DefaultNativeAdSharePopupViewController newInstance(Activity activity, BottomSheetViewBinder bottomSheetViewBinder, ContentActionsManager contentActionsManager, NativeAdReportController nativeAdReportController, GalleryUXStateController galleryUXStateController) {
    return new DefaultNativeAdSharePopupViewController(activity, bottomSheetViewBinder, contentActionsManager, nativeAdReportController, galleryUXStateController);
  }
}
