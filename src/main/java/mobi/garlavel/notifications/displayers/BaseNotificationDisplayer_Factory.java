/*
 * Produces BaseNotificationDisplayer instances for Dagger from thirteen stored providers. create()
 * or the constructor captures the providers only, and nothing is resolved until get(). Each get()
 * resolves twelve providers immediately and wraps the NotificationBuilder provider in a Lazy. It
 * then passes everything in a fixed order to newInstance, which calls the displayer's constructor,
 * so every get() returns a new displayer.
 */
package mobi.garlavel.notifications.displayers;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.audio.AudioController;
import mobi.garlavel.messenger2.ui.chatscreen.ChatMessagesLoader;
import mobi.garlavel.notifications.badge.BadgesManager;
import mobi.garlavel.notifications.builder.NotificationBuilder;
import mobi.garlavel.notifications.builder.NotificationResourcesProvider;
import mobi.garlavel.notifications.channels.NotificationChannelCreator;
import mobi.garlavel.notifications.criterions.NotificationBadgeCriterion;
import mobi.garlavel.notifications.handlers.featured.NotificationTypeCriterion;
import mobi.garlavel.push.register.PushRegisterManager;

@DaggerGenerated
public final class BaseNotificationDisplayer_Factory implements Factory<BaseNotificationDisplayer> {
  /**
   * Each field keeps a Provider rather than an instance, so dependencies are looked up per get()
   * call and the factory itself holds no built objects.
   */
  private final Provider<InnerAnalytic> innerAnalyticProvider;

  private final Provider<BadgesManager> badgesManagerProvider;

  private final Provider<PushRegisterManager> pushRegisterManagerProvider;

  /**
   * Unlike the other providers, this one is not called in get(); it is wrapped with
   * DoubleCheck.lazy so the builder is resolved only when the displayer first asks for it.
   */
  private final Provider<NotificationBuilder> notificationBuilderProvider;

  private final Provider<NotificationBadgeCriterion> badgeCriterionProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  private final Provider<AudioController> audioControllerProvider;

  private final Provider<NotificationTypeCriterion> typeCriterionProvider;

  /**
   * Holds a Provider of NotificationResourcesProvider; get() calls it once per displayer to obtain
   * that object itself.
   */
  private final Provider<NotificationResourcesProvider> resourcesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationManagerCompat> notificationManagerCompatProvider;

  private final Provider<ChatMessagesLoader> chatMessagesLoaderProvider;

  private final Provider<NotificationChannelCreator> channelCreatorProvider;

  public BaseNotificationDisplayer_Factory(Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<BadgesManager> badgesManagerProvider,
      Provider<PushRegisterManager> pushRegisterManagerProvider,
      Provider<NotificationBuilder> notificationBuilderProvider,
      Provider<NotificationBadgeCriterion> badgeCriterionProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<AudioController> audioControllerProvider,
      Provider<NotificationTypeCriterion> typeCriterionProvider,
      Provider<NotificationResourcesProvider> resourcesProvider,
      Provider<Context> contextProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<ChatMessagesLoader> chatMessagesLoaderProvider,
      Provider<NotificationChannelCreator> channelCreatorProvider) {
    // Fields are assigned one-to-one with no null checks, so a missing provider surfaces only when
    // get() calls it.
    this.innerAnalyticProvider = innerAnalyticProvider;
    this.badgesManagerProvider = badgesManagerProvider;
    this.pushRegisterManagerProvider = pushRegisterManagerProvider;
    this.notificationBuilderProvider = notificationBuilderProvider;
    this.badgeCriterionProvider = badgeCriterionProvider;
    this.featuresHelperProvider = featuresHelperProvider;
    this.audioControllerProvider = audioControllerProvider;
    this.typeCriterionProvider = typeCriterionProvider;
    this.resourcesProvider = resourcesProvider;
    this.contextProvider = contextProvider;
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
    this.chatMessagesLoaderProvider = chatMessagesLoaderProvider;
    this.channelCreatorProvider = channelCreatorProvider;
  }

  @Override
  public BaseNotificationDisplayer get() {
    // DoubleCheck.lazy returns a Lazy that calls notificationBuilderProvider at most once, on its
    // first get(), and returns that same builder afterwards. Because a fresh Lazy is made on each
    // call here, that memoization applies to one displayer, not across displayers. The other
    // twelve providers are called eagerly in argument order.
    return newInstance(innerAnalyticProvider.get(), badgesManagerProvider.get(), pushRegisterManagerProvider.get(), DoubleCheck.lazy(notificationBuilderProvider), badgeCriterionProvider.get(), featuresHelperProvider.get(), audioControllerProvider.get(), typeCriterionProvider.get(), resourcesProvider.get(), contextProvider.get(), notificationManagerCompatProvider.get(), chatMessagesLoaderProvider.get(), channelCreatorProvider.get());
  }

  /**
   * Static counterpart to the constructor that only stores the providers; it resolves nothing.
   */
  public static BaseNotificationDisplayer_Factory create(
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<BadgesManager> badgesManagerProvider,
      Provider<PushRegisterManager> pushRegisterManagerProvider,
      Provider<NotificationBuilder> notificationBuilderProvider,
      Provider<NotificationBadgeCriterion> badgeCriterionProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<AudioController> audioControllerProvider,
      Provider<NotificationTypeCriterion> typeCriterionProvider,
      Provider<NotificationResourcesProvider> resourcesProvider,
      Provider<Context> contextProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<ChatMessagesLoader> chatMessagesLoaderProvider,
      Provider<NotificationChannelCreator> channelCreatorProvider) {
    return new BaseNotificationDisplayer_Factory(innerAnalyticProvider, badgesManagerProvider, pushRegisterManagerProvider, notificationBuilderProvider, badgeCriterionProvider, featuresHelperProvider, audioControllerProvider, typeCriterionProvider, resourcesProvider, contextProvider, notificationManagerCompatProvider, chatMessagesLoaderProvider, channelCreatorProvider);
  }

  /**
   * Takes the builder as Lazy<NotificationBuilder>, so a caller wiring by hand must supply a Lazy,
   * for example DoubleCheck.lazy over a provider, rather than a built instance. The argument order
   * differs from NougatNotificationDisplayer_Factory.newInstance, where the badge criterion comes
   * right after the badges manager.
   */
  public static BaseNotificationDisplayer newInstance(InnerAnalytic innerAnalytic, BadgesManager badgesManager,
      PushRegisterManager pushRegisterManager,
      Lazy<NotificationBuilder> notificationBuilderLazy,
      NotificationBadgeCriterion badgeCriterion, GarlaVelAppFeaturesHelper featuresHelper,
      AudioController audioController, NotificationTypeCriterion typeCriterion,
      NotificationResourcesProvider resourcesProvider, Context context,
      NotificationManagerCompat notificationManagerCompat, ChatMessagesLoader chatMessagesLoader,
      NotificationChannelCreator channelCreator) {
    // Arguments are forwarded unchanged and in the same order; nothing is validated here.
    return new BaseNotificationDisplayer(innerAnalytic, badgesManager, pushRegisterManager, notificationBuilderLazy, badgeCriterion, featuresHelper, audioController, typeCriterion, resourcesProvider, context, notificationManagerCompat, chatMessagesLoader, channelCreator);
  }
}
