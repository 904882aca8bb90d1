/*
 * Produces BoostController objects from a FragmentManager, the billing client, the in-app manager
 * and in-app analytics. It resolves all four on each get() and passes them by position to the
 * controller constructor.
 */
package mobi.garlavel.inapp;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BoostController_Factory implements Factory<BoostController> {
    /**
     * The FragmentManager comes from the graph, so the controller works with whichever manager the
     * surrounding scope binds.
     */
    private final Provider<FragmentManager> fragmentManagerProvider;

    private final Provider<GarlaVelBillingClient> billingClientProvider;

    private final Provider<InAppManager> inAppManagerProvider;

    private final Provider<InAppAnalyticsManager> inAppAnalyticsManagerProvider;

    public BoostController_Factory(Provider<FragmentManager> fragmentManagerProvider,
            Provider<GarlaVelBillingClient> billingClientProvider, Provider<InAppManager> inAppManagerProvider,
            Provider<InAppAnalyticsManager> inAppAnalyticsManagerProvider) {
        this.fragmentManagerProvider = fragmentManagerProvider;
        this.billingClientProvider = billingClientProvider;
        this.inAppManagerProvider = inAppManagerProvider;
        this.inAppAnalyticsManagerProvider = inAppAnalyticsManagerProvider;
    }

    @Override
    public BoostController get() {
        // Java evaluates these arguments left to right, so the fragment manager is fetched first
        // and the analytics manager last. A provider that throws stops the rest from being asked.
        return newInstance(fragmentManagerProvider.get(), billingClientProvider.get(), inAppManagerProvider.get(),
                inAppAnalyticsManagerProvider.get());
    }

    public static BoostController_Factory create(Provider<FragmentManager> fragmentManagerProvider,
            Provider<GarlaVelBillingClient> billingClientProvider, Provider<InAppManager> inAppManagerProvider,
            Provider<InAppAnalyticsManager> inAppAnalyticsManagerProvider) {
        return new BoostController_Factory(fragmentManagerProvider, billingClientProvider, inAppManagerProvider,
                inAppAnalyticsManagerProvider);
    }

    /**
     * The same wiring without providers, for callers that already hold the four objects.
     */
    public static BoostController newInstance(FragmentManager fragmentManager,
            GarlaVelBillingClient billingClient, InAppManager inAppManager,
            InAppAnalyticsManager inAppAnalyticsManager) {
        return new BoostController(fragmentManager, billingClient, inAppManager, inAppAnalyticsManager);
    }
}
