/*
 * Builds NotificationTypeCriterion from the app features helper. get() resolves the single
 * provider and passes the result to newInstance, which calls the constructor, so each get() yields
 * a new criterion.
 */
package mobi.garlavel.notifications.handlers.featured;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@DaggerGenerated
public final class NotificationTypeCriterion_Factory implements Factory<NotificationTypeCriterion> {
	private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider;

	/**
	 * The provider is only stored here; the helper is not requested until get() runs.
	 */
	public NotificationTypeCriterion_Factory(Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider) {
		this.appFeaturesHelperProvider = appFeaturesHelperProvider;
	}

	@Override
	public NotificationTypeCriterion get() {
		return newInstance(appFeaturesHelperProvider.get());
	}

	public static NotificationTypeCriterion_Factory create(
			Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider) {
		return new NotificationTypeCriterion_Factory(appFeaturesHelperProvider);
	}

	public static NotificationTypeCriterion newInstance(GarlaVelAppFeaturesHelper appFeaturesHelper) {
		return new NotificationTypeCriterion(appFeaturesHelper);
	}
}
