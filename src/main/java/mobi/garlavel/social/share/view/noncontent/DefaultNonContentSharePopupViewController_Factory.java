/*
 * Builds DefaultNonContentSharePopupViewController from six providers: content actions, an
 * AppCompatActivity, the bottom sheet binder, a snack helper, analytics and a share controller.
 * Each get() resolves all six and constructs a new controller. newInstance offers the same path
 * from ready values, and create() mirrors the constructor. Unlike the other popup factories here,
 * the actions manager comes first and the activity is typed as AppCompatActivity, matching what
 * BottomSheetViewBinder_Factory requires, so one activity binding can serve both.
 */
package mobi.garlavel.social.share.view.noncontent;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.social.share.ShareController;
import mobi.garlavel.social.share.actions.ContentActionsManager;
import mobi.garlavel.social.share.view.BottomSheetViewBinder;
import mobi.garlavel.util.SnackHelper;

@DaggerGenerated
public final class DefaultNonContentSharePopupViewController_Factory implements Factory<DefaultNonContentSharePopupViewController> {
  private final Provider<ContentActionsManager> contentActionsManagerProvider;

  private final Provider<AppCompatActivity> appCompatActivityProvider;

  private final Provider<BottomSheetViewBinder> bottomSheetViewBinderProvider;

  private final Provider<SnackHelper> snackHelperProvider;

  private final Provider<InnerAnalytic> innerAnalyticProvider;

  private final Provider<ShareController> shareControllerProvider;

  /**
   * The parameter order differs from the other popup factories, so code calling create() should
   * follow this signature rather than copying another factory's argument list. Distinct types make
   * a wrong order fail to compile.
   */
  public DefaultNonContentSharePopupViewController_Factory(Provider<ContentActionsManager> provider, Provider<AppCompatActivity> provider2, Provider<BottomSheetViewBinder> provider3, Provider<SnackHelper> provider4, Provider<InnerAnalytic> provider5, Provider<ShareController> provider6) {
    this.contentActionsManagerProvider = provider;
    this.appCompatActivityProvider = provider2;
    this.bottomSheetViewBinderProvider = provider3;
    this.snackHelperProvider = provider4;
    this.innerAnalyticProvider = provider5;
    this.shareControllerProvider = provider6;
  }

  @Override
  public DefaultNonContentSharePopupViewController get() {
    // Providers are asked in signature order, starting with the actions manager, so a failure
    // there stops before the activity is resolved.
    return newInstance(contentActionsManagerProvider.get(), appCompatActivityProvider.get(), bottomSheetViewBinderProvider.get(), snackHelperProvider.get(), innerAnalyticProvider.get(), shareControllerProvider.get());
  }

  public static DefaultNonContentSharePopupViewController_Factory create(Provider<ContentActionsManager> provider, Provider<AppCompatActivity> provider2, Provider<BottomSheetViewBinder> provider3, Provider<SnackHelper> provider4, Provider<InnerAnalytic> provider5, Provider<ShareController> provider6) {
    return new DefaultNonContentSharePopupViewController_Factory(provider, provider2, provider3, provider4, provider5, provider6);
  }

  public static DefaultNonContentSharePopupViewController newInstance(ContentActionsManager contentActionsManager, AppCompatActivity appCompatActivity, BottomSheetViewBinder bottomSheetViewBinder, SnackHelper snackHelper, InnerAnalytic innerAnalytic, ShareController shareController) {
    return new DefaultNonContentSharePopupViewController(contentActionsManager, appCompatActivity, bottomSheetViewBinder, snackHelper, innerAnalytic, shareController);
  }
}
