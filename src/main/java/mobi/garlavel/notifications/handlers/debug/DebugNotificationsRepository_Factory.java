/*
 * Creates DebugNotificationsRepository instances from a Gson and the Application. get() resolves
 * both providers and passes them to newInstance, which calls the constructor, so each call gives a
 * new repository.
 */
package mobi.garlavel.notifications.handlers.debug;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DebugNotificationsRepository_Factory implements Factory<DebugNotificationsRepository> {
	private final Provider<Gson> gsonProvider;
	private final Provider<Application> applicationProvider;

	public DebugNotificationsRepository_Factory(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
		this.gsonProvider = gsonProvider;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public DebugNotificationsRepository get() {
		return newInstance(gsonProvider.get(), applicationProvider.get());
	}

	public static DebugNotificationsRepository_Factory create(Provider<Gson> gsonProvider,
			Provider<Application> applicationProvider) {
		return new DebugNotificationsRepository_Factory(gsonProvider, applicationProvider);
	}

	/**
	 * Gson comes first and the Application second, matching the repository constructor; the two
	 * types differ, so swapping them fails to compile.
	 */
	public static DebugNotificationsRepository newInstance(Gson gson, Application application) {
		return new DebugNotificationsRepository(gson, application);
	}
}
