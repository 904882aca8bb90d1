/*
 * Builds GarlaVelBillingClient objects from eight providers: the Application, a purchase
 * repository, a server client, two JobRunnerProxy providers, a notification handler, in-app
 * analytics and a billing client factory. get() resolves all eight in declaration order, and
 * newInstance hands them to the billing client constructor. The two job runner values share a
 * type, so only their argument positions tell them apart.
 */
package mobi.garlavel.inapp;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.jobs.configuration.JobRunnerProxy;

@DaggerGenerated
public final class GarlaVelBillingClient_Factory implements Factory<GarlaVelBillingClient> {
    /**
     * Typed as Application, so only an Application binding satisfies it. A binding for Activity or
     * for plain Context does not match.
     */
    private final Provider<Application> applicationProvider;

    private final Provider<InAppPurchaseRepository> purchaseRepositoryProvider;

    private final Provider<InAppServerClient> serverClientProvider;

    /**
     * The first of two JobRunnerProxy providers. The graph may bind both to the same object or to
     * distinct ones, and this factory cannot tell the difference.
     */
    private final Provider<JobRunnerProxy> jobRunnerProxyProvider;

    private final Provider<InAppNotificationHandler> notificationHandlerProvider;

    /**
     * The second JobRunnerProxy source, kept separate from jobRunnerProxyProvider at every stage.
     * Mixing the two up would still compile.
     */
    private final Provider<JobRunnerProxy> secondJobRunnerProxyProvider;

    private final Provider<InAppAnalyticsManager> analyticsManagerProvider;

    /**
     * Resolved like the others on every get(); nothing in this factory is deferred.
     */
    private final Provider<BillingClientFactory> billingClientFactoryProvider;

    public GarlaVelBillingClient_Factory(Provider<Application> applicationProvider,
            Provider<InAppPurchaseRepository> purchaseRepositoryProvider,
            Provider<InAppServerClient> serverClientProvider, Provider<JobRunnerProxy> jobRunnerProxyProvider,
            Provider<InAppNotificationHandler> notificationHandlerProvider,
            Provider<JobRunnerProxy> secondJobRunnerProxyProvider,
            Provider<InAppAnalyticsManager> analyticsManagerProvider,
            Provider<BillingClientFactory> billingClientFactoryProvider) {
        this.applicationProvider = applicationProvider;
        this.purchaseRepositoryProvider = purchaseRepositoryProvider;
        this.serverClientProvider = serverClientProvider;
        this.jobRunnerProxyProvider = jobRunnerProxyProvider;
        this.notificationHandlerProvider = notificationHandlerProvider;
        this.secondJobRunnerProxyProvider = secondJobRunnerProxyProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.billingClientFactoryProvider = billingClientFactoryProvider;
    }

    @Override
    public GarlaVelBillingClient get() {
        // Every call builds a new billing client and asks all eight providers again, so keeping
        // one client across the app has to come from scoping elsewhere in the graph.
        return newInstance(applicationProvider.get(), purchaseRepositoryProvider.get(), serverClientProvider.get(),
                jobRunnerProxyProvider.get(), notificationHandlerProvider.get(),
                secondJobRunnerProxyProvider.get(), analyticsManagerProvider.get(),
                billingClientFactoryProvider.get());
    }

    /**
     * The static counterpart of the constructor, taking the same eight providers in the same
     * order.
     */
    public static GarlaVelBillingClient_Factory create(Provider<Application> applicationProvider,
            Provider<InAppPurchaseRepository> purchaseRepositoryProvider,
            Provider<InAppServerClient> serverClientProvider, Provider<JobRunnerProxy> jobRunnerProxyProvider,
            Provider<InAppNotificationHandler> notificationHandlerProvider,
            Provider<JobRunnerProxy> secondJobRunnerProxyProvider,
            Provider<InAppAnalyticsManager> analyticsManagerProvider,
            Provider<BillingClientFactory> billingClientFactoryProvider) {
        return new GarlaVelBillingClient_Factory(applicationProvider, purchaseRepositoryProvider, serverClientProvider,
                jobRunnerProxyProvider, notificationHandlerProvider, secondJobRunnerProxyProvider,
                analyticsManagerProvider, billingClientFactoryProvider);
    }

    public static GarlaVelBillingClient newInstance(Application application,
            InAppPurchaseRepository purchaseRepository, InAppServerClient serverClient, JobRunnerProxy jobRunnerProxy,
            InAppNotificationHandler notificationHandler, JobRunnerProxy secondJobRunnerProxy,
            InAppAnalyticsManager analyticsManager, BillingClientFactory billingClientFactory) {
        // Matches the GarlaVelBillingClient constructor by position: the first job runner goes in
        // the fourth slot and the second in the sixth.
        return new GarlaVelBillingClient(application, purchaseRepository, serverClient, jobRunnerProxy,
                notificationHandler, secondJobRunnerProxy, analyticsManager, billingClientFactory);
    }
}
