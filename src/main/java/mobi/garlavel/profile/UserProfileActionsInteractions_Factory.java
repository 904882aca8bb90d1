/*
 * Builds UserProfileActionsInteractions from five providers: the fragment, the root navigation
 * controller, the inner events tracker, the studio analytics manager and the double native banner
 * animation config. get() reads each provider once, in that order, and passes the values to
 * newInstance, which calls the constructor with the same argument order. create wraps the
 * providers in a new factory without reading them.
 */
package mobi.garlavel.profile;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.double_native.DoubleNativeBannerAnimationConfig;
import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.studio.StudioAnalyticsManager;

@DaggerGenerated
public final class UserProfileActionsInteractions_Factory implements Factory<UserProfileActionsInteractions> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  private final Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider;

  private final Provider<DoubleNativeBannerAnimationConfig> doubleNativeBannerAnimationConfigProvider;

  /**
   * Keeps the providers only; nothing is resolved until get() is called.
   */
  public UserProfileActionsInteractions_Factory(Provider<Fragment> fragmentProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider,
      Provider<DoubleNativeBannerAnimationConfig> doubleNativeBannerAnimationConfigProvider) {
    this.fragmentProvider = fragmentProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.studioAnalyticsManagerProvider = studioAnalyticsManagerProvider;
    this.doubleNativeBannerAnimationConfigProvider = doubleNativeBannerAnimationConfigProvider;
  }

  /**
   * Every call reads all five providers and returns a new object, so two calls give two distinct
   * instances even when the providers return the same dependencies. Providers are read left to
   * right, so an exception from one leaves the later ones unread.
   */
  @Override
  public UserProfileActionsInteractions get() {
    return newInstance(fragmentProvider.get(), rootNavigationControllerProvider.get(), innerEventsTrackerProvider.get(), studioAnalyticsManagerProvider.get(), doubleNativeBannerAnimationConfigProvider.get());
  }

  public static UserProfileActionsInteractions_Factory create(Provider<Fragment> fragmentProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider,
      Provider<DoubleNativeBannerAnimationConfig> doubleNativeBannerAnimationConfigProvider) {
    return new UserProfileActionsInteractions_Factory(fragmentProvider, rootNavigationControllerProvider, innerEventsTrackerProvider, studioAnalyticsManagerProvider, doubleNativeBannerAnimationConfigProvider);
  }

  /**
   * Direct constructor call for callers that already hold the five dependencies; the argument
   * order matches the constructor's.
   */
  public static UserProfileActionsInteractions newInstance(Fragment fragment,
      RootNavigationController rootNavigationController, InnerEventsTracker innerEventsTracker,
      StudioAnalyticsManager studioAnalyticsManager,
      DoubleNativeBannerAnimationConfig doubleNativeBannerAnimationConfig) {
    return new UserProfileActionsInteractions(fragment, rootNavigationController, innerEventsTracker, studioAnalyticsManager, doubleNativeBannerAnimationConfig);
  }
}
