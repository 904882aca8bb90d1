/*
 * Builds RealSecretMemeManager instances for Dagger from six providers. The constructor or create
 * stores the providers, and each get call pulls one value from every provider and passes them to
 * newInstance, which calls the manager's constructor. Because get asks the providers anew on every
 * call, whether the dependencies are shared or fresh depends on how those providers are scoped.
 * The factory keeps no manager instance of its own.
 */
package mobi.garlavel.interstitial.secret_meme;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.interstitial.InterstitialAdController;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.main.menu.NotificationCounterManager;

@DaggerGenerated
public final class RealSecretMemeManager_Factory implements Factory<RealSecretMemeManager> {
    /**
     * Providers are held rather than values, so nothing is resolved until get runs; all six fields
     * are final and set once in the constructor.
     */
    private final Provider<InterstitialAdController> adControllerProvider;

    private final Provider<NotificationCounterManager> notificationCounterManagerProvider;

    private final Provider<SecretMemeAnalyticsManager> analyticsManagerProvider;

    private final Provider<SecreteMemeCriterion> criterionProvider;

    /**
     * Supplies the Activity that is passed to the manager, resolved only when get is called.
     */
    private final Provider<Activity> activityProvider;

    private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

    public RealSecretMemeManager_Factory(Provider<InterstitialAdController> adControllerProvider,
                                         Provider<NotificationCounterManager> notificationCounterManagerProvider,
                                         Provider<SecretMemeAnalyticsManager> analyticsManagerProvider,
                                         Provider<SecreteMemeCriterion> criterionProvider,
                                         Provider<Activity> activityProvider,
                                         Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
        this.adControllerProvider = adControllerProvider;
        this.notificationCounterManagerProvider = notificationCounterManagerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.criterionProvider = criterionProvider;
        this.activityProvider = activityProvider;
        this.experimentsHelperProvider = experimentsHelperProvider;
    }

    /**
     * Static equivalent of the constructor, taking the same six providers in the same order.
     */
    public static RealSecretMemeManager_Factory create(
            Provider<InterstitialAdController> adControllerProvider,
            Provider<NotificationCounterManager> notificationCounterManagerProvider,
            Provider<SecretMemeAnalyticsManager> analyticsManagerProvider,
            Provider<SecreteMemeCriterion> criterionProvider,
            Provider<Activity> activityProvider,
            Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
        return new RealSecretMemeManager_Factory(adControllerProvider, notificationCounterManagerProvider, analyticsManagerProvider, criterionProvider, activityProvider, experimentsHelperProvider);
    }

    /**
     * Builds a manager directly from dependencies that are already resolved, bypassing the
     * providers entirely.
     */
    public static RealSecretMemeManager newInstance(InterstitialAdController adController,
                                                    NotificationCounterManager notificationCounterManager,
                                                    SecretMemeAnalyticsManager analyticsManager,
                                                    SecreteMemeCriterion criterion,
                                                    Activity activity,
                                                    GarlaVelAppExperimentsHelper experimentsHelper) {
        return new RealSecretMemeManager(adController, notificationCounterManager, analyticsManager, criterion, activity, experimentsHelper);
    }

    @Override
    public RealSecretMemeManager get() {
        // Each call resolves all six providers once, in the constructor's parameter order from the
        // ad controller to the experiments helper, and returns a new manager.
        return newInstance(adControllerProvider.get(), notificationCounterManagerProvider.get(), analyticsManagerProvider.get(), criterionProvider.get(), activityProvider.get(), experimentsHelperProvider.get());
    }
}
