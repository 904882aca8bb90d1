/*
 * Builds a ContentNotificationIntentFactory from a Context, eight objects from the fillers
 * package, a PushNotificationsManager and two analytics objects, all supplied as providers. In
 * get(), the Context, the PushNotificationsManager and the InnerAnalytic are fetched at once. The
 * eight fillers and the NotificationActionsAnalytics are wrapped as Lazy values, so each one is
 * built only when the intent factory first reads it. The factory stores its twelve providers and
 * caches nothing, and each get() makes a new intent factory with its own Lazy wrappers. The
 * arguments are positional, so their order must match the intent factory's constructor.
 */
package mobi.garlavel.notifications.decorators.intent.content.factory;

import android.content.Context;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.notifications.action.NotificationActionsAnalytics;
import mobi.garlavel.notifications.decorators.intent.content.fillers.BoostMemeIntentFiller;
import mobi.garlavel.notifications.decorators.intent.content.fillers.ChatInviteIntentFiller;
import mobi.garlavel.notifications.decorators.intent.content.fillers.ChatMessageIntentFilter;
import mobi.garlavel.notifications.decorators.intent.content.fillers.GeneralContentIntentFiller;
import mobi.garlavel.notifications.decorators.intent.content.fillers.LocationRequestsIntentFiller;
import mobi.garlavel.notifications.decorators.intent.content.fillers.MapAnnounceIntentFiller;
import mobi.garlavel.notifications.decorators.intent.content.fillers.ReportProcessedIntentFiller;
import mobi.garlavel.notifications.decorators.intent.content.fillers.SettingsContentIntentFiller;
import mobi.garlavel.notifications.featured.PushNotificationsManager;

@DaggerGenerated
public final class ContentNotificationIntentFactory_Factory implements Factory<ContentNotificationIntentFactory> {
  private final Provider<Context> contextProvider;

  /**
   * The providers from here through settingsContentIntentFillerProvider are never called directly.
   * get() wraps each one in DoubleCheck.lazy, so fetching from them waits until the matching Lazy
   * is read.
   */
  private final Provider<GeneralContentIntentFiller> generalContentIntentFillerProvider;

  private final Provider<BoostMemeIntentFiller> boostMemeIntentFillerProvider;

  private final Provider<LocationRequestsIntentFiller> locationRequestsIntentFillerProvider;

  private final Provider<ChatInviteIntentFiller> chatInviteIntentFillerProvider;

  /**
   * This provider supplies ChatMessageIntentFilter, the one fillers-package type whose name ends
   * in Filter. It is handled exactly like the other fillers.
   */
  private final Provider<ChatMessageIntentFilter> chatMessageIntentFilterProvider;

  private final Provider<MapAnnounceIntentFiller> mapAnnounceIntentFillerProvider;

  private final Provider<ReportProcessedIntentFiller> reportProcessedIntentFillerProvider;

  private final Provider<SettingsContentIntentFiller> settingsContentIntentFillerProvider;

  /**
   * This provider is fetched eagerly in get(), so building an intent factory always obtains a
   * PushNotificationsManager first.
   */
  private final Provider<PushNotificationsManager> pushNotificationsManagerProvider;

  /**
   * This one is deferred through a Lazy in get(), unlike innerAnalyticProvider, which is fetched
   * at once.
   */
  private final Provider<NotificationActionsAnalytics> notificationActionsAnalyticsProvider;

  private final Provider<InnerAnalytic> innerAnalyticProvider;

  /**
   * Only stores the twelve providers and calls none of them, so constructing this factory creates
   * no dependencies.
   */
  public ContentNotificationIntentFactory_Factory(Provider<Context> contextProvider,
      Provider<GeneralContentIntentFiller> generalContentIntentFillerProvider,
      Provider<BoostMemeIntentFiller> boostMemeIntentFillerProvider,
      Provider<LocationRequestsIntentFiller> locationRequestsIntentFillerProvider,
      Provider<ChatInviteIntentFiller> chatInviteIntentFillerProvider,
      Provider<ChatMessageIntentFilter> chatMessageIntentFilterProvider,
      Provider<MapAnnounceIntentFiller> mapAnnounceIntentFillerProvider,
      Provider<ReportProcessedIntentFiller> reportProcessedIntentFillerProvider,
      Provider<SettingsContentIntentFiller> settingsContentIntentFillerProvider,
      Provider<PushNotificationsManager> pushNotificationsManagerProvider,
      Provider<NotificationActionsAnalytics> notificationActionsAnalyticsProvider,
      Provider<InnerAnalytic> innerAnalyticProvider) {
    this.contextProvider = contextProvider;
    this.generalContentIntentFillerProvider = generalContentIntentFillerProvider;
    this.boostMemeIntentFillerProvider = boostMemeIntentFillerProvider;
    this.locationRequestsIntentFillerProvider = locationRequestsIntentFillerProvider;
    this.chatInviteIntentFillerProvider = chatInviteIntentFillerProvider;
    this.chatMessageIntentFilterProvider = chatMessageIntentFilterProvider;
    this.mapAnnounceIntentFillerProvider = mapAnnounceIntentFillerProvider;
    this.reportProcessedIntentFillerProvider = reportProcessedIntentFillerProvider;
    this.settingsContentIntentFillerProvider = settingsContentIntentFillerProvider;
    this.pushNotificationsManagerProvider = pushNotificationsManagerProvider;
    this.notificationActionsAnalyticsProvider = notificationActionsAnalyticsProvider;
    this.innerAnalyticProvider = innerAnalyticProvider;
  }

  @Override
  public ContentNotificationIntentFactory get() {
    // Arguments are evaluated left to right, so contextProvider.get() runs first,
    // pushNotificationsManagerProvider.get() next and innerAnalyticProvider.get() last. The nine
    // DoubleCheck.lazy calls only wrap providers and build nothing. DoubleCheck makes each Lazy
    // compute its value once and return that same object on later reads, even across threads.
    return newInstance(contextProvider.get(), DoubleCheck.lazy(generalContentIntentFillerProvider), DoubleCheck.lazy(boostMemeIntentFillerProvider), DoubleCheck.lazy(locationRequestsIntentFillerProvider), DoubleCheck.lazy(chatInviteIntentFillerProvider), DoubleCheck.lazy(chatMessageIntentFilterProvider), DoubleCheck.lazy(mapAnnounceIntentFillerProvider), DoubleCheck.lazy(reportProcessedIntentFillerProvider), DoubleCheck.lazy(settingsContentIntentFillerProvider), pushNotificationsManagerProvider.get(), DoubleCheck.lazy(notificationActionsAnalyticsProvider), innerAnalyticProvider.get());
  }

  /**
   * Returns a new factory object on every call, unlike the factories with no dependencies, which
   * return one shared holder instance.
   */
  public static ContentNotificationIntentFactory_Factory create(Provider<Context> contextProvider,
      Provider<GeneralContentIntentFiller> generalContentIntentFillerProvider,
      Provider<BoostMemeIntentFiller> boostMemeIntentFillerProvider,
      Provider<LocationRequestsIntentFiller> locationRequestsIntentFillerProvider,
      Provider<ChatInviteIntentFiller> chatInviteIntentFillerProvider,
      Provider<ChatMessageIntentFilter> chatMessageIntentFilterProvider,
      Provider<MapAnnounceIntentFiller> mapAnnounceIntentFillerProvider,
      Provider<ReportProcessedIntentFiller> reportProcessedIntentFillerProvider,
      Provider<SettingsContentIntentFiller> settingsContentIntentFillerProvider,
      Provider<PushNotificationsManager> pushNotificationsManagerProvider,
      Provider<NotificationActionsAnalytics> notificationActionsAnalyticsProvider,
      Provider<InnerAnalytic> innerAnalyticProvider) {
    return new ContentNotificationIntentFactory_Factory(contextProvider, generalContentIntentFillerProvider, boostMemeIntentFillerProvider, locationRequestsIntentFillerProvider, chatInviteIntentFillerProvider, chatMessageIntentFilterProvider, mapAnnounceIntentFillerProvider, reportProcessedIntentFillerProvider, settingsContentIntentFillerProvider, pushNotificationsManagerProvider, notificationActionsAnalyticsProvider, innerAnalyticProvider);
  }

  /**
   * Builds the intent factory straight from values that are already resolved, skipping providers.
   * Callers that pass their own Lazy values control when each filler is created.
   */
  public static ContentNotificationIntentFactory newInstance(Context context,
      Lazy<GeneralContentIntentFiller> generalContentIntentFiller,
      Lazy<BoostMemeIntentFiller> boostMemeIntentFiller,
      Lazy<LocationRequestsIntentFiller> locationRequestsIntentFiller,
      Lazy<ChatInviteIntentFiller> chatInviteIntentFiller,
      Lazy<ChatMessageIntentFilter> chatMessageIntentFilter,
      Lazy<MapAnnounceIntentFiller> mapAnnounceIntentFiller,
      Lazy<ReportProcessedIntentFiller> reportProcessedIntentFiller,
      Lazy<SettingsContentIntentFiller> settingsContentIntentFiller,
      PushNotificationsManager pushNotificationsManager,
      Lazy<NotificationActionsAnalytics> notificationActionsAnalytics,
      InnerAnalytic innerAnalytic) {
    // Each parameter goes to the constructor in the same position. Adding a dependency therefore
    // means changing this call, the parameter list, get() and create() together.
    return new ContentNotificationIntentFactory(context, generalContentIntentFiller, boostMemeIntentFiller, locationRequestsIntentFiller, chatInviteIntentFiller, chatMessageIntentFilter, mapAnnounceIntentFiller, reportProcessedIntentFiller, settingsContentIntentFiller, pushNotificationsManager, notificationActionsAnalytics, innerAnalytic);
  }
}
