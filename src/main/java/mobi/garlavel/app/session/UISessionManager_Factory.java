package mobi.garlavel.app.session;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery_new.featuredActivityEvent.FeedFeaturedActivityController;
import mobi.garlavel.gallery_new.featuredActivityEvent.FeedFeaturedCriterion;
import mobi.garlavel.interstitial.separatedActivity.InterstitialSeparatedActivityWarmManager;
import mobi.garlavel.social.auth.AuthSessionManager;

@DaggerGenerated
public final class UISessionManager_Factory implements Factory<UISessionManager> {
  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<UISessionDataManagersProvider> dataManagersProvider;

  private final Provider<FeedFeaturedCriterion> featuredCriterionProvider;

  private final Provider<FeedFeaturedActivityController> featuredActivityControllerProvider;

  private final Provider<InterstitialSeparatedActivityWarmManager> warmManagerProvider;

  public UISessionManager_Factory(Provider<Lifecycle> lifecycleProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<UISessionDataManagersProvider> dataManagersProvider,
      Provider<FeedFeaturedCriterion> featuredCriterionProvider,
      Provider<FeedFeaturedActivityController> featuredActivityControllerProvider,
      Provider<InterstitialSeparatedActivityWarmManager> warmManagerProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.dataManagersProvider = dataManagersProvider;
    this.featuredCriterionProvider = featuredCriterionProvider;
    this.featuredActivityControllerProvider = featuredActivityControllerProvider;
    this.warmManagerProvider = warmManagerProvider;
  }

  @Override
  public UISessionManager get() {
    // All six providers are resolved eagerly, left to right, on every call. If one throws,
    // construction stops and no manager is returned. A successful call always yields a new
    // UISessionManager.
    return newInstance(lifecycleProvider.get(), authSessionManagerProvider.get(), dataManagersProvider.get(), featuredCriterionProvider.get(), featuredActivityControllerProvider.get(), warmManagerProvider.get());
  }

  public static UISessionManager_Factory create(Provider<Lifecycle> lifecycleProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<UISessionDataManagersProvider> dataManagersProvider,
      Provider<FeedFeaturedCriterion> featuredCriterionProvider,
      Provider<FeedFeaturedActivityController> featuredActivityControllerProvider,
      Provider<InterstitialSeparatedActivityWarmManager> warmManagerProvider) {
    return new UISessionManager_Factory(lifecycleProvider, authSessionManagerProvider, dataManagersProvider, featuredCriterionProvider, featuredActivityControllerProvider, warmManagerProvider);
  }

  /**
   * Static route for ready-made dependencies. The parameter order mirrors the UISessionManager
   * constructor, so reordering that constructor means updating this call and get() together.
   */
  public static UISessionManager newInstance(Lifecycle lifecycle,
      AuthSessionManager authSessionManager, UISessionDataManagersProvider dataManagersProvider,
      FeedFeaturedCriterion featuredCriterion,
      FeedFeaturedActivityController featuredActivityController,
      InterstitialSeparatedActivityWarmManager warmManager) {
    return new UISessionManager(lifecycle, authSessionManager, dataManagersProvider, featuredCriterion, featuredActivityController, warmManager);
  }
}
