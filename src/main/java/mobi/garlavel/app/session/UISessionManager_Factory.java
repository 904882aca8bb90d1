/*
 * Creates UISessionManager by gathering eight dependencies: the Lifecycle it is bound to, the auth
 * session manager, the data-manager bundle, the ad cooldown manager, and several feed and
 * analytics collaborators. Each dependency sits behind its own Provider. get() resolves seven of
 * them immediately and passes the featured-activity controller as a Lazy, so that controller is
 * only created if the session manager later reads it. newInstance is the single call site of the
 * constructor, and the two share one parameter order.
 */
package mobi.garlavel.app.session;

import androidx.lifecycle.Lifecycle;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.threads.ThreadPoolTrimResultSender;
import mobi.garlavel.gallery_new.HardcodeFeedController;
import mobi.garlavel.gallery_new.featuredActivityEvent.FeedFeaturedActivityController;
import mobi.garlavel.gallery_new.featuredActivityEvent.FeedFeaturedCriterion;
import mobi.garlavel.interstitial.AdOnStartCooldownManager;
import mobi.garlavel.social.auth.AuthSessionManager;

@DaggerGenerated
public final class UISessionManager_Factory implements Factory<UISessionManager> {
  /**
   * Fetched once per get(). Each manager keeps whatever Lifecycle the provider returned at that
   * moment.
   */
  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<UISessionDataManagersProvider> dataManagersProviderProvider;

  private final Provider<AdOnStartCooldownManager> adOnStartCooldownManagerProvider;

  private final Provider<FeedFeaturedCriterion> featuredCriterionProvider;

  /**
   * This provider is wrapped anew on each get() by DoubleCheck.lazy. Every UISessionManager
   * therefore holds its own Lazy, which calls the provider at most once.
   */
  private final Provider<FeedFeaturedActivityController> featuredActivityControllerProvider;

  private final Provider<ThreadPoolTrimResultSender> threadPoolTrimResultSenderProvider;

  private final Provider<HardcodeFeedController> hardcodeFeedControllerProvider;

  public UISessionManager_Factory(Provider<Lifecycle> lifecycleProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<UISessionDataManagersProvider> dataManagersProviderProvider,
      Provider<AdOnStartCooldownManager> adOnStartCooldownManagerProvider,
      Provider<FeedFeaturedCriterion> featuredCriterionProvider,
      Provider<FeedFeaturedActivityController> featuredActivityControllerProvider,
      Provider<ThreadPoolTrimResultSender> threadPoolTrimResultSenderProvider,
      Provider<HardcodeFeedController> hardcodeFeedControllerProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.dataManagersProviderProvider = dataManagersProviderProvider;
    this.adOnStartCooldownManagerProvider = adOnStartCooldownManagerProvider;
    this.featuredCriterionProvider = featuredCriterionProvider;
    this.featuredActivityControllerProvider = featuredActivityControllerProvider;
    this.threadPoolTrimResultSenderProvider = threadPoolTrimResultSenderProvider;
    this.hardcodeFeedControllerProvider = hardcodeFeedControllerProvider;
  }

  @Override
  public UISessionManager get() {
    // All eight parameter types differ, so swapping two positional arguments would not compile. An
    // exception from any provider called before it stops construction.
    return newInstance(lifecycleProvider.get(), authSessionManagerProvider.get(), dataManagersProviderProvider.get(), adOnStartCooldownManagerProvider.get(), featuredCriterionProvider.get(), DoubleCheck.lazy(featuredActivityControllerProvider), threadPoolTrimResultSenderProvider.get(), hardcodeFeedControllerProvider.get());
  }

  /**
   * Returns a new factory holding the eight providers in the same order as the constructor takes
   * them.
   */
  public static UISessionManager_Factory create(Provider<Lifecycle> lifecycleProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<UISessionDataManagersProvider> dataManagersProviderProvider,
      Provider<AdOnStartCooldownManager> adOnStartCooldownManagerProvider,
      Provider<FeedFeaturedCriterion> featuredCriterionProvider,
      Provider<FeedFeaturedActivityController> featuredActivityControllerProvider,
      Provider<ThreadPoolTrimResultSender> threadPoolTrimResultSenderProvider,
      Provider<HardcodeFeedController> hardcodeFeedControllerProvider) {
    return new UISessionManager_Factory(lifecycleProvider, authSessionManagerProvider, dataManagersProviderProvider, adOnStartCooldownManagerProvider, featuredCriterionProvider, featuredActivityControllerProvider, threadPoolTrimResultSenderProvider, hardcodeFeedControllerProvider);
  }

  public static UISessionManager newInstance(Lifecycle lifecycle,
      AuthSessionManager authSessionManager,
      UISessionDataManagersProvider dataManagersProvider,
      AdOnStartCooldownManager adOnStartCooldownManager,
      FeedFeaturedCriterion featuredCriterion,
      Lazy<FeedFeaturedActivityController> featuredActivityController,
      ThreadPoolTrimResultSender threadPoolTrimResultSender,
      HardcodeFeedController hardcodeFeedController) {
    return new UISessionManager(lifecycle, authSessionManager, dataManagersProvider, adOnStartCooldownManager, featuredCriterion, featuredActivityController, threadPoolTrimResultSender, hardcodeFeedController);
  }
}
