/*
 * Creates InAppManager objects from the billing client, the purchase repository, the in-app
 * preferences cache and a Context. It resolves the four providers on each get() and passes them in
 * that order to the InAppManager constructor.
 */
package mobi.garlavel.inapp;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InAppManager_Factory implements Factory<InAppManager> {
    /**
     * Through GarlaVelBillingClient_Factory, asking this provider can build a billing client that
     * needs eight providers of its own, unless the binding is scoped.
     */
    private final Provider<GarlaVelBillingClient> billingClientProvider;

    private final Provider<InAppPurchaseRepository> purchaseRepositoryProvider;

    private final Provider<InAppsPrefsCache> prefsCacheProvider;

    /**
     * A plain Context, so any Context binding satisfies it.
     */
    private final Provider<Context> contextProvider;

    public InAppManager_Factory(Provider<GarlaVelBillingClient> billingClientProvider,
            Provider<InAppPurchaseRepository> purchaseRepositoryProvider,
            Provider<InAppsPrefsCache> prefsCacheProvider, Provider<Context> contextProvider) {
        this.billingClientProvider = billingClientProvider;
        this.purchaseRepositoryProvider = purchaseRepositoryProvider;
        this.prefsCacheProvider = prefsCacheProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public InAppManager get() {
        // Nothing is cached; each call returns a new manager.
        return newInstance(billingClientProvider.get(), purchaseRepositoryProvider.get(), prefsCacheProvider.get(),
                contextProvider.get());
    }

    public static InAppManager_Factory create(Provider<GarlaVelBillingClient> billingClientProvider,
            Provider<InAppPurchaseRepository> purchaseRepositoryProvider,
            Provider<InAppsPrefsCache> prefsCacheProvider, Provider<Context> contextProvider) {
        return new InAppManager_Factory(billingClientProvider, purchaseRepositoryProvider, prefsCacheProvider,
                contextProvider);
    }

    /**
     * The same construction without providers.
     */
    public static InAppManager newInstance(GarlaVelBillingClient billingClient,
            InAppPurchaseRepository purchaseRepository, InAppsPrefsCache prefsCache, Context context) {
        return new InAppManager(billingClient, purchaseRepository, prefsCache, context);
    }
}
