/*
 * Builds CommonNotificationHandler instances for Dagger: the two stored providers are resolved on
 * each get() and passed to newInstance, which calls the handler's constructor directly. create()
 * and the constructor give the same factory, and newInstance can also be called on its own with
 * dependencies already in hand.
 */
package mobi.garlavel.notifications.handlers.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.notifications.data.FcmDataParser;
import mobi.garlavel.notifications.displayers.NotificationDisplayerProxy;

@DaggerGenerated
public final class CommonNotificationHandler_Factory implements Factory<CommonNotificationHandler> {
	private final Provider<NotificationDisplayerProxy> displayerProxyProvider;
	private final Provider<FcmDataParser> fcmDataParserProvider;

	public CommonNotificationHandler_Factory(
			Provider<NotificationDisplayerProxy> displayerProxyProvider,
			Provider<FcmDataParser> fcmDataParserProvider) {
		this.displayerProxyProvider = displayerProxyProvider;
		this.fcmDataParserProvider = fcmDataParserProvider;
	}

	@Override
	public CommonNotificationHandler get() {
		// Each call resolves both providers again and returns a new handler; the factory itself
		// keeps no handler instance.
		return newInstance(displayerProxyProvider.get(), fcmDataParserProvider.get());
	}

	public static CommonNotificationHandler_Factory create(
			Provider<NotificationDisplayerProxy> displayerProxyProvider,
			Provider<FcmDataParser> fcmDataParserProvider) {
		return new CommonNotificationHandler_Factory(displayerProxyProvider, fcmDataParserProvider);
	}

	public static CommonNotificationHandler newInstance(NotificationDisplayerProxy displayerProxy, FcmDataParser fcmDataParser) {
		return new CommonNotificationHandler(displayerProxy, fcmDataParser);
	}
}
