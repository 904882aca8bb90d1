/*
 * Produces NougatNotificationDisplayer instances for Dagger. create() or the constructor stores
 * thirteen providers, which are not touched until get(). Each get() resolves twelve of them
 * straight away and wraps the NotificationBuilder provider in a DoubleCheck Lazy. It passes all
 * thirteen values to newInstance, which calls the constructor, so every call builds a new
 * displayer. The dependencies match BaseNotificationDisplayer_Factory except that a framework
 * NotificationManager takes the place of ChatMessagesLoader, and the badge criterion comes third
 * in the argument order.
 */
package mobi.garlavel.notifications.displayers;

import android.app.NotificationManager;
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
import mobi.garlavel.notifications.badge.BadgesManager;
import mobi.garlavel.notifications.builder.NotificationBuilder;
import mobi.garlavel.notifications.builder.NotificationResourcesProvider;
import mobi.garlavel.notifications.channels.NotificationChannelCreator;
import mobi.garlavel.notifications.criterions.NotificationBadgeCriterion;
import mobi.garlavel.notifications.handlers.featured.NotificationTypeCriterion;
import mobi.garlavel.push.register.PushRegisterManager;

@DaggerGenerated
public final class NougatNotificationDisplayer_Factory implements Factory<NougatNotificationDisplayer> {
  private final Provider<InnerAnalytic> innerAnalyticProvider;

  private final Provider<BadgesManager> badgesManagerProvider;

  private final Provider<NotificationBadgeCriterion> badgeCriterionProvider;

  private final Provider<PushRegisterManager> pushRegisterManagerProvider;

  /**
   * Kept as a Provider so get() can defer it through DoubleCheck.lazy; it is the only dependency
   * not resolved eagerly.
   */
  private final Provider<NotificationBuilder> notificationBuilderProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  private final Provider<AudioController> audioControllerProvider;

  private final Provider<NotificationTypeCriterion> typeCriterionProvider;

  private final Provider<NotificationResourcesProvider> resourcesProvider;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the framework android.app.NotificationManager, held alongside the androidx
   * NotificationManagerCompat from the next field; the displayer receives both.
   */
  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<NotificationManagerCompat> notificationManagerCompatProvider;

  private final Provider<NotificationChannelCreator> channelCreatorProvider;

  public NougatNotificationDisplayer_Factory(Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<BadgesManager> badgesManagerProvider,
      Provider<NotificationBadgeCriterion> badgeCriterionProvider,
      Provider<PushRegisterManager> pushRegisterManagerProvider,
      Provider<NotificationBuilder> notificationBuilderProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<AudioController> audioControllerProvider,
      Provider<NotificationTypeCriterion> typeCriterionProvider,
      Provider<NotificationResourcesProvider> resourcesProvider,
      Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<NotificationChannelCreator> channelCreatorProvider) {
    // Plain one-to-one assignment with no null checks and no calls into the providers, so building
    // the factory never resolves a dependency.
    this.innerAnalyticProvider = innerAnalyticProvider;
    this.badgesManagerProvider = badgesManagerProvider;
    this.badgeCriterionProvider = badgeCriterionProvider;
    this.pushRegisterManagerProvider = pushRegisterManagerProvider;
    this.notificationBuilderProvider = notificationBuilderProvider;
    this.featuresHelperProvider = featuresHelperProvider;
    this.audioControllerProvider = audioControllerProvider;
    this.typeCriterionProvider = typeCriterionProvider;
    this.resourcesProvider = resourcesProvider;
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
    this.channelCreatorProvider = channelCreatorProvider;
  }

  @Override
  public NougatNotificationDisplayer get() {
    // Arguments are evaluated left to right, so providers are called in parameter order, and a
    // throwing provider stops construction before later ones are reached. The Lazy created here is
    // new on each call: its first get() invokes the builder provider and caches the result, so two
    // displayers never share one Lazy even if the provider returns a shared builder.
    return newInstance(innerAnalyticProvider.get(), badgesManagerProvider.get(), badgeCriterionProvider.get(), pushRegisterManagerProvider.get(), DoubleCheck.lazy(notificationBuilderProvider), featuresHelperProvider.get(), audioControllerProvider.get(), typeCriterionProvider.get(), resourcesProvider.get(), contextProvider.get(), notificationManagerProvider.get(), notificationManagerCompatProvider.get(), channelCreatorProvider.get());
  }

  /**
   * Static alternative to the constructor; it only stores the providers and resolves no
   * dependencies.
   */
  public static NougatNotificationDisplayer_Factory create(
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<BadgesManager> badgesManagerProvider,
      Provider<NotificationBadgeCriterion> badgeCriterionProvider,
      Provider<PushRegisterManager> pushRegisterManagerProvider,
      Provider<NotificationBuilder> notificationBuilderProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<AudioController> audioControllerProvider,
      Provider<NotificationTypeCriterion> typeCriterionProvider,
      Provider<NotificationResourcesProvider> resourcesProvider,
      Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<NotificationChannelCreator> channelCreatorProvider) {
    return new NougatNotificationDisplayer_Factory(innerAnalyticProvider, badgesManagerProvider, badgeCriterionProvider, pushRegisterManagerProvider, notificationBuilderProvider, featuresHelperProvider, audioControllerProvider, typeCriterionProvider, resourcesProvider, contextProvider, notificationManagerProvider, notificationManagerCompatProvider, channelCreatorProvider);
  }

  /**
   * Lets a caller pass ready objects without Dagger's providers, but the builder must still be
   * wrapped as Lazy<NotificationBuilder>. Unlike the Base displayer's newInstance, it takes both
   * NotificationManager and NotificationManagerCompat and no ChatMessagesLoader.
   */
  public static NougatNotificationDisplayer newInstance(InnerAnalytic innerAnalytic,
      BadgesManager badgesManager, NotificationBadgeCriterion badgeCriterion,
      PushRegisterManager pushRegisterManager,
      Lazy<NotificationBuilder> notificationBuilderLazy, GarlaVelAppFeaturesHelper featuresHelper,
      AudioController audioController, NotificationTypeCriterion typeCriterion,
      NotificationResourcesProvider resourcesProvider, Context context,
      NotificationManager notificationManager, NotificationManagerCompat notificationManagerCompat,
      NotificationChannelCreator channelCreator) {
    // Forwards every argument, in the order received, to the NougatNotificationDisplayer
    // constructor without checking any of them.
    return new NougatNotificationDisplayer(innerAnalytic, badgesManager, badgeCriterion, pushRegisterManager, notificationBuilderLazy, featuresHelper, audioController, typeCriterion, resourcesProvider, context, notificationManager, notificationManagerCompat, channelCreator);
  }
}
