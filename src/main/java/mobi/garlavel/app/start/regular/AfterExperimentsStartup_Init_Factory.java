/*
 * Builds AfterExperimentsStartup.Init from thirteen collaborators, in one fixed order that the
 * constructor, create(), get() and newInstance() all share. get() resolves eleven of them on the
 * spot. It passes the push reminder sessions counter and the fixed position content loader through
 * as Provider objects, so the Init decides when, or whether, those two are created. Each get()
 * call yields a new Init, and whether the injected objects are shared between calls depends on how
 * their providers are scoped in the graph.
 */
package mobi.garlavel.app.start.regular;

import androidx.lifecycle.Lifecycle;
import app.experiments.holder.AppExperiments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import menu.MenuCriterion;
import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.app.session.UISessionManager;
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics;
import mobi.garlavel.gallery_new.fixedPositionContent.FixedPositionContentLoader;
import mobi.garlavel.inapp.InAppCriterion;
import mobi.garlavel.messenger.backend.account.AccountUpdater;
import mobi.garlavel.notifications.badge.BadgesManager;
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider;
import pushreminder.PushReminderSessionsCounter;
import subscriptions.PaidSubscriptionCriterion;

@DaggerGenerated
public final class AfterExperimentsStartup_Init_Factory implements Factory<AfterExperimentsStartup.Init> {
  private final Provider<UISessionManager> uiSessionManagerProvider;

  /**
   * The Lifecycle this yields is handed to the Init as its processLifecycle argument, second in
   * order.
   */
  private final Provider<Lifecycle> processLifecycleProvider;

  private final Provider<AppExperiments> appExperimentsHelperProvider;

  private final Provider<GarlaVelExperimentsAnalytics> experimentsAnalyticsProvider;

  private final Provider<InnerAnalytic> innerAnalyticProvider;

  private final Provider<BadgesManager> badgeFacadeProvider;

  /**
   * This factory never resolves this provider: get() forwards the provider itself, so a counter is
   * produced only when the Init calls get() on it.
   */
  private final Provider<PushReminderSessionsCounter> pushReminderSessionsCounterProvider;

  private final Provider<MenuCriterion> menuCriterionProvider;

  /**
   * This is a provider of a CoroutinesDispatchersProvider, which explains the doubled name. get()
   * resolves it once for each Init.
   */
  private final Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProviderProvider;

  /**
   * Like the sessions counter provider, this is forwarded unresolved, so the Init receives a
   * Provider<FixedPositionContentLoader> rather than a loader.
   */
  private final Provider<FixedPositionContentLoader> fixedPositionContentLoaderImplProvider;

  private final Provider<InAppCriterion> inAppCriterionProvider;

  private final Provider<AccountUpdater> accountUpdaterProvider;

  private final Provider<PaidSubscriptionCriterion> paidSubscriptionCriterionProvider;

  /**
   * Only stores the thirteen providers and calls none of them, so constructing the factory creates
   * no dependencies.
   */
  public AfterExperimentsStartup_Init_Factory(Provider<UISessionManager> uiSessionManagerProvider,
      Provider<Lifecycle> processLifecycleProvider,
      Provider<AppExperiments> appExperimentsHelperProvider,
      Provider<GarlaVelExperimentsAnalytics> experimentsAnalyticsProvider,
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<BadgesManager> badgeFacadeProvider,
      Provider<PushReminderSessionsCounter> pushReminderSessionsCounterProvider,
      Provider<MenuCriterion> menuCriterionProvider,
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProviderProvider,
      Provider<FixedPositionContentLoader> fixedPositionContentLoaderImplProvider,
      Provider<InAppCriterion> inAppCriterionProvider,
      Provider<AccountUpdater> accountUpdaterProvider,
      Provider<PaidSubscriptionCriterion> paidSubscriptionCriterionProvider) {
    this.uiSessionManagerProvider = uiSessionManagerProvider;
    this.processLifecycleProvider = processLifecycleProvider;
    this.appExperimentsHelperProvider = appExperimentsHelperProvider;
    this.experimentsAnalyticsProvider = experimentsAnalyticsProvider;
    this.innerAnalyticProvider = innerAnalyticProvider;
    this.badgeFacadeProvider = badgeFacadeProvider;
    this.pushReminderSessionsCounterProvider = pushReminderSessionsCounterProvider;
    this.menuCriterionProvider = menuCriterionProvider;
    this.coroutinesDispatchersProviderProvider = coroutinesDispatchersProviderProvider;
    this.fixedPositionContentLoaderImplProvider = fixedPositionContentLoaderImplProvider;
    this.inAppCriterionProvider = inAppCriterionProvider;
    this.accountUpdaterProvider = accountUpdaterProvider;
    this.paidSubscriptionCriterionProvider = paidSubscriptionCriterionProvider;
  }

  @Override
  public AfterExperimentsStartup.Init get() {
    // Arguments follow constructor order. The seventh and tenth are the raw providers, which match
    // the Provider-typed parameters of newInstance; all other slots receive resolved instances.
    return newInstance(uiSessionManagerProvider.get(), processLifecycleProvider.get(), appExperimentsHelperProvider.get(), experimentsAnalyticsProvider.get(), innerAnalyticProvider.get(), badgeFacadeProvider.get(), pushReminderSessionsCounterProvider, menuCriterionProvider.get(), coroutinesDispatchersProviderProvider.get(), fixedPositionContentLoaderImplProvider, inAppCriterionProvider.get(), accountUpdaterProvider.get(), paidSubscriptionCriterionProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the thirteen providers in the same order.
   */
  public static AfterExperimentsStartup_Init_Factory create(
      Provider<UISessionManager> uiSessionManagerProvider,
      Provider<Lifecycle> processLifecycleProvider,
      Provider<AppExperiments> appExperimentsHelperProvider,
      Provider<GarlaVelExperimentsAnalytics> experimentsAnalyticsProvider,
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<BadgesManager> badgeFacadeProvider,
      Provider<PushReminderSessionsCounter> pushReminderSessionsCounterProvider,
      Provider<MenuCriterion> menuCriterionProvider,
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProviderProvider,
      Provider<FixedPositionContentLoader> fixedPositionContentLoaderImplProvider,
      Provider<InAppCriterion> inAppCriterionProvider,
      Provider<AccountUpdater> accountUpdaterProvider,
      Provider<PaidSubscriptionCriterion> paidSubscriptionCriterionProvider) {
    return new AfterExperimentsStartup_Init_Factory(uiSessionManagerProvider, processLifecycleProvider, appExperimentsHelperProvider, experimentsAnalyticsProvider, innerAnalyticProvider, badgeFacadeProvider, pushReminderSessionsCounterProvider, menuCriterionProvider, coroutinesDispatchersProviderProvider, fixedPositionContentLoaderImplProvider, inAppCriterionProvider, accountUpdaterProvider, paidSubscriptionCriterionProvider);
  }

  /**
   * Builds an Init without any container. Pass ready instances for eleven parameters, plus
   * Provider wrappers for the push reminder sessions counter and the fixed position content
   * loader, in the order shown.
   */
  public static AfterExperimentsStartup.Init newInstance(UISessionManager uiSessionManager,
      Lifecycle processLifecycle,
      AppExperiments appExperimentsHelper,
      GarlaVelExperimentsAnalytics experimentsAnalytics,
      InnerAnalytic innerAnalytic,
      BadgesManager badgeFacade,
      Provider<PushReminderSessionsCounter> pushReminderSessionsCounter,
      MenuCriterion menuCriterion,
      CoroutinesDispatchersProvider coroutinesDispatchersProvider,
      Provider<FixedPositionContentLoader> fixedPositionContentLoaderImpl,
      InAppCriterion inAppCriterion,
      AccountUpdater accountUpdater,
      PaidSubscriptionCriterion paidSubscriptionCriterion) {
    // Values reach the Init constructor by position, in exactly the order of this method's
    // parameters.
    return new AfterExperimentsStartup.Init(uiSessionManager, processLifecycle, appExperimentsHelper, experimentsAnalytics, innerAnalytic, badgeFacade, pushReminderSessionsCounter, menuCriterion, coroutinesDispatchersProvider, fixedPositionContentLoaderImpl, inAppCriterion, accountUpdater, paidSubscriptionCriterion);
  }
}
