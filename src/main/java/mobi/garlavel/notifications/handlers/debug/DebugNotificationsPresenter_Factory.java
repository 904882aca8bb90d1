/*
 * Creates DebugNotificationsPresenter instances from an Activity, the push notification handler
 * and the debug notifications repository. get() resolves the three providers in constructor order
 * and delegates to newInstance, which calls the constructor, so each get() produces a new
 * presenter.
 */
package mobi.garlavel.notifications.handlers.debug;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.notifications.PushNotificationHandler;

@DaggerGenerated
public final class DebugNotificationsPresenter_Factory implements Factory<DebugNotificationsPresenter> {
	/**
	 * Typed as the plain Activity, so the presenter receives whichever Activity the graph binds.
	 */
	private final Provider<Activity> activityProvider;
	private final Provider<PushNotificationHandler> pushNotificationHandlerProvider;
	private final Provider<DebugNotificationsRepository> repositoryProvider;

	public DebugNotificationsPresenter_Factory(Provider<Activity> activityProvider,
			Provider<PushNotificationHandler> pushNotificationHandlerProvider,
			Provider<DebugNotificationsRepository> repositoryProvider) {
		this.activityProvider = activityProvider;
		this.pushNotificationHandlerProvider = pushNotificationHandlerProvider;
		this.repositoryProvider = repositoryProvider;
	}

	@Override
	public DebugNotificationsPresenter get() {
		return newInstance(activityProvider.get(), pushNotificationHandlerProvider.get(), repositoryProvider.get());
	}

	public static DebugNotificationsPresenter_Factory create(Provider<Activity> activityProvider,
			Provider<PushNotificationHandler> pushNotificationHandlerProvider,
			Provider<DebugNotificationsRepository> repositoryProvider) {
		return new DebugNotificationsPresenter_Factory(activityProvider, pushNotificationHandlerProvider, repositoryProvider);
	}

	/**
	 * Works without any providers; the parameter order must match the presenter constructor, which
	 * takes the activity, then the handler, then the repository.
	 */
	public static DebugNotificationsPresenter newInstance(Activity activity, PushNotificationHandler pushNotificationHandler,
			DebugNotificationsRepository repository) {
		return new DebugNotificationsPresenter(activity, pushNotificationHandler, repository);
	}
}
