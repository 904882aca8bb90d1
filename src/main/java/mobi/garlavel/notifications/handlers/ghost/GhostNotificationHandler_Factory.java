package mobi.garlavel.notifications.handlers.ghost;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.audio.AudioController;
import mobi.garlavel.notifications.badge.BadgesManager;
import mobi.garlavel.notifications.criterions.NotificationBadgeCriterion;
import mobi.garlavel.notifications.data.FcmDataParser;
import mobi.garlavel.push.register.PushRegisterManager;
import mobi.garlavel.util.resources.ResourcesProvider;

/**
 * Factory for GhostNotificationHandler. Its seven dependencies cover badge criterion and manager,
 * event tracking, push registration, FCM parsing, audio and resources.
 */
@DaggerGenerated
public final class GhostNotificationHandler_Factory implements Factory<GhostNotificationHandler> {
	private final Provider<NotificationBadgeCriterion> notificationBadgeCriterionProvider;
	private final Provider<BadgesManager> badgesManagerProvider;
	private final Provider<InnerEventsTracker> innerEventsTrackerProvider;
	private final Provider<PushRegisterManager> pushRegisterManagerProvider;
	private final Provider<FcmDataParser> fcmDataParserProvider;
	private final Provider<AudioController> audioControllerProvider;
	private final Provider<ResourcesProvider> resourcesProviderProvider;

	public GhostNotificationHandler_Factory(Provider<NotificationBadgeCriterion> notificationBadgeCriterionProvider,
			Provider<BadgesManager> badgesManagerProvider, Provider<InnerEventsTracker> innerEventsTrackerProvider,
			Provider<PushRegisterManager> pushRegisterManagerProvider,
			Provider<FcmDataParser> fcmDataParserProvider,
			Provider<AudioController> audioControllerProvider,
			Provider<ResourcesProvider> resourcesProvider) {
		this.notificationBadgeCriterionProvider = notificationBadgeCriterionProvider;
		this.badgesManagerProvider = badgesManagerProvider;
		this.innerEventsTrackerProvider = innerEventsTrackerProvider;
		this.pushRegisterManagerProvider = pushRegisterManagerProvider;
		this.fcmDataParserProvider = fcmDataParserProvider;
		this.audioControllerProvider = audioControllerProvider;
		// Despite its name, the constructor's resourcesProvider parameter is the Provider of
		// ResourcesProvider, not the instance. It is stored beside the other providers.
		this.resourcesProviderProvider = resourcesProvider;
	}

	@Override
	public GhostNotificationHandler get() {
		// Arguments follow the exact order of newInstance and the handler's constructor. Every
		// get() resolves all seven providers and returns a new handler.
		return newInstance(notificationBadgeCriterionProvider.get(), badgesManagerProvider.get(), innerEventsTrackerProvider.get(), pushRegisterManagerProvider.get(), fcmDataParserProvider.get(), audioControllerProvider.get(), resourcesProviderProvider.get());
	}

	public static GhostNotificationHandler_Factory create(
			Provider<NotificationBadgeCriterion> notificationBadgeCriterionProvider,
			Provider<BadgesManager> badgesManagerProvider, Provider<InnerEventsTracker> innerEventsTrackerProvider,
			Provider<PushRegisterManager> pushRegisterManagerProvider,
			Provider<FcmDataParser> fcmDataParserProvider,
			Provider<AudioController> audioControllerProvider,
			Provider<ResourcesProvider> resourcesProviderProvider) {
		// Only stores the providers. Nothing is resolved until get().
		return new GhostNotificationHandler_Factory(notificationBadgeCriterionProvider, badgesManagerProvider, innerEventsTrackerProvider, pushRegisterManagerProvider, fcmDataParserProvider, audioControllerProvider, resourcesProviderProvider);
	}

	/**
	 * Builds a handler directly from ready instances, bypassing the providers.
	 */
	public static GhostNotificationHandler newInstance(
			NotificationBadgeCriterion notificationBadgeCriterion, BadgesManager badgesManager,
			InnerEventsTracker innerEventsTracker, PushRegisterManager pushRegisterManager,
			FcmDataParser fcmDataParser, AudioController audioController, ResourcesProvider resourcesProvider) {
		return new GhostNotificationHandler(notificationBadgeCriterion, badgesManager, innerEventsTracker, pushRegisterManager, fcmDataParser, audioController, resourcesProvider);
	}
}
