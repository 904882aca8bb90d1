/*
 * Produces GhostNotificationHandler instances for Dagger from six providers stored at
 * construction. create() is a static alternative to the constructor. newInstance is the one place
 * that calls the handler's constructor; get() uses it, and so can callers that already hold the
 * dependencies. The factory keeps no handler of its own, so any sharing of one handler has to come
 * from whatever binding wraps this factory.
 */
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

/**
 * Factory for GhostNotificationHandler. Its six dependencies cover badge criterion and manager,
 * event tracking, push registration, FCM parsing and audio.
 */
@DaggerGenerated
public final class GhostNotificationHandler_Factory implements Factory<GhostNotificationHandler> {
	/**
	 * Each field has its own dependency type, so the compiler rejects a provider passed into the
	 * wrong constructor slot.
	 */
	private final Provider<NotificationBadgeCriterion> notificationBadgeCriterionProvider;
	private final Provider<BadgesManager> badgesManagerProvider;
	private final Provider<InnerEventsTracker> innerEventsTrackerProvider;
	private final Provider<PushRegisterManager> pushRegisterManagerProvider;
	private final Provider<FcmDataParser> fcmDataParserProvider;
	private final Provider<AudioController> audioControllerProvider;

	/**
	 * Stores the providers without resolving them, so building the factory creates none of the six
	 * dependencies.
	 */
	public GhostNotificationHandler_Factory(Provider<NotificationBadgeCriterion> notificationBadgeCriterionProvider,
			Provider<BadgesManager> badgesManagerProvider, Provider<InnerEventsTracker> innerEventsTrackerProvider,
			Provider<PushRegisterManager> pushRegisterManagerProvider,
			Provider<FcmDataParser> fcmDataParserProvider,
			Provider<AudioController> audioControllerProvider) {
		this.notificationBadgeCriterionProvider = notificationBadgeCriterionProvider;
		this.badgesManagerProvider = badgesManagerProvider;
		this.innerEventsTrackerProvider = innerEventsTrackerProvider;
		this.pushRegisterManagerProvider = pushRegisterManagerProvider;
		this.fcmDataParserProvider = fcmDataParserProvider;
		this.audioControllerProvider = audioControllerProvider;
	}

	@Override
	public GhostNotificationHandler get() {
		// Arguments follow the exact order of newInstance and the handler's constructor. Every
		// get() resolves all six providers and returns a new handler.
		return newInstance(notificationBadgeCriterionProvider.get(), badgesManagerProvider.get(), innerEventsTrackerProvider.get(), pushRegisterManagerProvider.get(), fcmDataParserProvider.get(), audioControllerProvider.get());
	}

	public static GhostNotificationHandler_Factory create(
			Provider<NotificationBadgeCriterion> notificationBadgeCriterionProvider,
			Provider<BadgesManager> badgesManagerProvider, Provider<InnerEventsTracker> innerEventsTrackerProvider,
			Provider<PushRegisterManager> pushRegisterManagerProvider,
			Provider<FcmDataParser> fcmDataParserProvider,
			Provider<AudioController> audioControllerProvider) {
		// Passes the providers straight through in constructor order; nothing is resolved until
		// get() is called.
		return new GhostNotificationHandler_Factory(notificationBadgeCriterionProvider, badgesManagerProvider, innerEventsTrackerProvider, pushRegisterManagerProvider, fcmDataParserProvider, audioControllerProvider);
	}

	/**
	 * Takes the dependencies directly, bypassing the providers; the argument order must match the
	 * handler constructor, which starts with the badge criterion and ends with the audio
	 * controller.
	 */
	public static GhostNotificationHandler newInstance(
			NotificationBadgeCriterion notificationBadgeCriterion, BadgesManager badgesManager,
			InnerEventsTracker innerEventsTracker, PushRegisterManager pushRegisterManager,
			FcmDataParser fcmDataParser, AudioController audioController) {
		return new GhostNotificationHandler(notificationBadgeCriterion, badgesManager, innerEventsTracker, pushRegisterManager, fcmDataParser, audioController);
	}
}
