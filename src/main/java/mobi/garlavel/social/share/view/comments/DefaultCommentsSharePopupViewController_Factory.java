/*
 * Assembles DefaultCommentsSharePopupViewController from eight providers: the activity and
 * fragment, the bottom sheet binder, action management, tracking, analytics, sharing and
 * snackbars. Construction or create() only records the providers. get() resolves all eight in
 * constructor order and passes them to a new controller, while newInstance skips the providers for
 * callers that hold ready values. Unlike the content and native ad factories, this one needs both
 * an Activity and a Fragment, so whoever creates it must supply a Fragment provider too.
 */
package mobi.garlavel.social.share.view.comments;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.social.share.ShareController;
import mobi.garlavel.social.share.actions.ContentActionsManager;
import mobi.garlavel.social.share.view.BottomSheetViewBinder;
import mobi.garlavel.util.SnackHelper;

@DaggerGenerated
public final class DefaultCommentsSharePopupViewController_Factory implements Factory<DefaultCommentsSharePopupViewController> {
  private final Provider<Activity> activityProvider;

  private final Provider<BottomSheetViewBinder> bottomSheetViewBinderProvider;

  private final Provider<ContentActionsManager> contentActionsManagerProvider;

  private final Provider<TrackingValueProvider> trackingValueProviderProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<InnerAnalytic> innerAnalyticProvider;

  private final Provider<ShareController> shareControllerProvider;

  private final Provider<SnackHelper> snackHelperProvider;

  /**
   * Parameters are positional: provider5 must yield the Fragment and provider7 the
   * ShareController. Every parameter has a distinct type, so a misordered call fails to compile
   * rather than wiring the wrong object.
   */
  public DefaultCommentsSharePopupViewController_Factory(Provider<Activity> provider, Provider<BottomSheetViewBinder> provider2, Provider<ContentActionsManager> provider3, Provider<TrackingValueProvider> provider4, Provider<Fragment> provider5, Provider<InnerAnalytic> provider6, Provider<ShareController> provider7, Provider<SnackHelper> provider8) {
    this.activityProvider = provider;
    this.bottomSheetViewBinderProvider = provider2;
    this.contentActionsManagerProvider = provider3;
    this.trackingValueProviderProvider = provider4;
    this.fragmentProvider = provider5;
    this.innerAnalyticProvider = provider6;
    this.shareControllerProvider = provider7;
    this.snackHelperProvider = provider8;
  }

  @Override
  public DefaultCommentsSharePopupViewController get() {
    // All eight providers are resolved before construction. If any provider throws, the later ones
    // in the list are never asked and no controller is created.
    return newInstance(activityProvider.get(), bottomSheetViewBinderProvider.get(), contentActionsManagerProvider.get(), trackingValueProviderProvider.get(), fragmentProvider.get(), innerAnalyticProvider.get(), shareControllerProvider.get(), snackHelperProvider.get());
  }

  public static DefaultCommentsSharePopupViewController_Factory create(Provider<Activity> provider, Provider<BottomSheetViewBinder> provider2, Provider<ContentActionsManager> provider3, Provider<TrackingValueProvider> provider4, Provider<Fragment> provider5, Provider<InnerAnalytic> provider6, Provider<ShareController> provider7, Provider<SnackHelper> provider8) {
    return new DefaultCommentsSharePopupViewController_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
  }

  public static DefaultCommentsSharePopupViewController newInstance(Activity activity, BottomSheetViewBinder bottomSheetViewBinder, ContentActionsManager contentActionsManager, TrackingValueProvider trackingValueProvider, Fragment fragment, InnerAnalytic innerAnalytic, ShareController shareController, SnackHelper snackHelper) {
    return new DefaultCommentsSharePopupViewController(activity, bottomSheetViewBinder, contentActionsManager, trackingValueProvider, fragment, innerAnalytic, shareController, snackHelper);
  }
}
