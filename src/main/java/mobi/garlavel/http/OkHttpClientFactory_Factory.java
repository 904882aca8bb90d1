/*
 * Builds OkHttpClientFactory objects from seventeen injected providers covering stats collection,
 * analytics, connectivity, interceptors, experiment and feature flags, error processors, Gson and
 * app-state controllers. The constructor only stores the providers. The work happens in get(),
 * which resolves most of them at once and passes the results by position to newInstance, which
 * then calls the OkHttpClientFactory constructor. Two arguments are not resolved there: the stats
 * collector provider is passed through untouched and Gson is wrapped in a Lazy, so
 * OkHttpClientFactory decides when those objects are built, and for Gson whether they are built at
 * all.
 */
package mobi.garlavel.http;

import co.milavia.bricks.nets.connection.ConnectivityMonitor;

import com.google.gson.Gson;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.analytics.risk.RiskController;
import mobi.garlavel.app.AppOpenStateController;
import mobi.garlavel.app.installation.AppInstallationManager;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.cronet.CronetInterceptorProvider;
import mobi.garlavel.debugpanel.chuck.ChuckManager;
import mobi.garlavel.gallery_new.featuredActivityEvent.FeedFeaturedActivityController;
import mobi.garlavel.http.useragent.UserAgentHeaderInterceptor;
import mobi.garlavel.rest.logging.DWHCompressCriterion;
import mobi.garlavel.rest.logging.OkHttpStatsCollector;
import mobi.garlavel.rest.logging.trackers.DwhOkHttpStatsTracker;
import mobi.garlavel.util.okhttp.CustomErrorProcessor;

@DaggerGenerated
public final class OkHttpClientFactory_Factory implements Factory<OkHttpClientFactory> {
    /**
     * Handed over as a Provider rather than an instance, so OkHttpClientFactory can fetch a
     * collector itself whenever it needs one. A scoped binding would return the same collector on
     * each fetch.
     */
    private final Provider<OkHttpStatsCollector> statsCollectorProvider;

    private final Provider<InnerAnalytic> analyticsProvider;

    private final Provider<DwhOkHttpStatsTracker> dwhStatsTrackerProvider;

    private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

    private final Provider<AppInstallationManager> appInstallationManagerProvider;

    private final Provider<ChuckManager> chuckManagerProvider;

    private final Provider<UserAgentHeaderInterceptor> userAgentHeaderInterceptorProvider;

    private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

    private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider;

    private final Provider<DWHCompressCriterion> dwhCompressCriterionProvider;

    /**
     * Resolved once per get() and passed on whole. Nothing here checks its size, so an empty set
     * still builds the factory.
     */
    private final Provider<Set<CustomErrorProcessor>> customErrorProcessorsProvider;

    private final Provider<CronetInterceptorProvider> cronetInterceptorProvider;

    /**
     * Has the same type as experimentsHelperProvider but is a separate provider. get() resolves
     * both, and newInstance keeps them in distinct constructor slots, eighth and thirteenth.
     * Swapping them still compiles but changes which helper each slot receives.
     */
    private final Provider<GarlaVelAppExperimentsHelper> secondExperimentsHelperProvider;

    /**
     * Wrapped with DoubleCheck.lazy in get(), so Gson is created only when OkHttpClientFactory
     * calls get() on the Lazy, and that Lazy then returns the same instance afterwards.
     */
    private final Provider<Gson> gsonProvider;
    private final Provider<RiskController> riskControllerProvider;
    private final Provider<AppOpenStateController> appOpenStateControllerProvider;
    private final Provider<FeedFeaturedActivityController> feedFeaturedActivityControllerProvider;

    /**
     * Only stores the providers and resolves nothing, so building this factory does not construct
     * any dependency.
     */
    public OkHttpClientFactory_Factory(Provider<OkHttpStatsCollector> statsCollectorProvider,
            Provider<InnerAnalytic> analyticsProvider, Provider<DwhOkHttpStatsTracker> dwhStatsTrackerProvider,
            Provider<ConnectivityMonitor> connectivityMonitorProvider,
            Provider<AppInstallationManager> appInstallationManagerProvider,
            Provider<ChuckManager> chuckManagerProvider,
            Provider<UserAgentHeaderInterceptor> userAgentHeaderInterceptorProvider,
            Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
            Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider,
            Provider<DWHCompressCriterion> dwhCompressCriterionProvider,
            Provider<Set<CustomErrorProcessor>> customErrorProcessorsProvider,
            Provider<CronetInterceptorProvider> cronetInterceptorProvider,
            Provider<GarlaVelAppExperimentsHelper> secondExperimentsHelperProvider, Provider<Gson> gsonProvider,
            Provider<RiskController> riskControllerProvider, Provider<AppOpenStateController> appOpenStateControllerProvider, Provider<FeedFeaturedActivityController> feedFeaturedActivityControllerProvider) {
        this.statsCollectorProvider = statsCollectorProvider;
        this.analyticsProvider = analyticsProvider;
        this.dwhStatsTrackerProvider = dwhStatsTrackerProvider;
        this.connectivityMonitorProvider = connectivityMonitorProvider;
        this.appInstallationManagerProvider = appInstallationManagerProvider;
        this.chuckManagerProvider = chuckManagerProvider;
        this.userAgentHeaderInterceptorProvider = userAgentHeaderInterceptorProvider;
        this.experimentsHelperProvider = experimentsHelperProvider;
        this.appFeaturesHelperProvider = appFeaturesHelperProvider;
        this.dwhCompressCriterionProvider = dwhCompressCriterionProvider;
        this.customErrorProcessorsProvider = customErrorProcessorsProvider;
        this.cronetInterceptorProvider = cronetInterceptorProvider;
        this.secondExperimentsHelperProvider = secondExperimentsHelperProvider;
        this.gsonProvider = gsonProvider;
        this.riskControllerProvider = riskControllerProvider;
        this.appOpenStateControllerProvider = appOpenStateControllerProvider;
        this.feedFeaturedActivityControllerProvider = feedFeaturedActivityControllerProvider;
    }

    @Override
    public OkHttpClientFactory get() {
        // Each call builds a new OkHttpClientFactory. Fifteen providers have get() called now,
        // left to right in argument order, so an exception from an earlier provider means the
        // later ones are never asked. The stats collector provider is passed as it is, and Gson
        // gets a fresh Lazy.
        return newInstance(statsCollectorProvider, analyticsProvider.get(), dwhStatsTrackerProvider.get(),
                connectivityMonitorProvider.get(), appInstallationManagerProvider.get(), chuckManagerProvider.get(),
                userAgentHeaderInterceptorProvider.get(), experimentsHelperProvider.get(),
                appFeaturesHelperProvider.get(), dwhCompressCriterionProvider.get(),
                customErrorProcessorsProvider.get(), cronetInterceptorProvider.get(),
                secondExperimentsHelperProvider.get(), DoubleCheck.lazy(gsonProvider),
                riskControllerProvider.get(), appOpenStateControllerProvider.get(), feedFeaturedActivityControllerProvider.get());
    }

    /**
     * A static entry point equivalent to the constructor. Parameter order must match exactly,
     * because many parameters are Providers that differ only by type argument, and the two
     * experiments helper providers do not differ even in that.
     */
    public static OkHttpClientFactory_Factory create(Provider<OkHttpStatsCollector> statsCollectorProvider,
            Provider<InnerAnalytic> analyticsProvider, Provider<DwhOkHttpStatsTracker> dwhStatsTrackerProvider,
            Provider<ConnectivityMonitor> connectivityMonitorProvider,
            Provider<AppInstallationManager> appInstallationManagerProvider,
            Provider<ChuckManager> chuckManagerProvider,
            Provider<UserAgentHeaderInterceptor> userAgentHeaderInterceptorProvider,
            Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
            Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider,
            Provider<DWHCompressCriterion> dwhCompressCriterionProvider,
            Provider<Set<CustomErrorProcessor>> customErrorProcessorsProvider,
            Provider<CronetInterceptorProvider> cronetInterceptorProvider,
            Provider<GarlaVelAppExperimentsHelper> secondExperimentsHelperProvider, Provider<Gson> gsonProvider,
            Provider<RiskController> riskControllerProvider, Provider<AppOpenStateController> appOpenStateControllerProvider,
                                                    Provider<FeedFeaturedActivityController> feedFeaturedActivityControllerProvider) {
        return new OkHttpClientFactory_Factory(statsCollectorProvider, analyticsProvider, dwhStatsTrackerProvider,
                connectivityMonitorProvider, appInstallationManagerProvider, chuckManagerProvider,
                userAgentHeaderInterceptorProvider, experimentsHelperProvider, appFeaturesHelperProvider,
                dwhCompressCriterionProvider, customErrorProcessorsProvider, cronetInterceptorProvider,
                secondExperimentsHelperProvider, gsonProvider, riskControllerProvider, appOpenStateControllerProvider, feedFeaturedActivityControllerProvider);
    }

    /**
     * Builds the product directly from values that are already resolved. The exceptions are the
     * stats collector, which still arrives as a Provider, and Gson, which arrives as a Lazy.
     */
    public static OkHttpClientFactory newInstance(Provider<OkHttpStatsCollector> statsCollectorProvider,
            InnerAnalytic analytics, DwhOkHttpStatsTracker dwhStatsTracker,
            ConnectivityMonitor connectivityMonitor, AppInstallationManager appInstallationManager,
            ChuckManager chuckManager, UserAgentHeaderInterceptor userAgentHeaderInterceptor,
            GarlaVelAppExperimentsHelper experimentsHelper, GarlaVelAppFeaturesHelper appFeaturesHelper,
            DWHCompressCriterion dwhCompressCriterion, Set<CustomErrorProcessor> customErrorProcessors,
            CronetInterceptorProvider cronetInterceptorProvider,
            GarlaVelAppExperimentsHelper secondExperimentsHelper, Lazy<Gson> gson,
            RiskController riskController, AppOpenStateController appOpenStateController, FeedFeaturedActivityController feedFeaturedActivityController) {
        // A one-to-one positional pass-through. No argument is checked for null here, so a null
        // from any provider reaches the OkHttpClientFactory constructor unchanged.
        return new OkHttpClientFactory(statsCollectorProvider, analytics, dwhStatsTracker, connectivityMonitor,
                appInstallationManager, chuckManager, userAgentHeaderInterceptor, experimentsHelper,
                appFeaturesHelper, dwhCompressCriterion, customErrorProcessors, cronetInterceptorProvider,
                secondExperimentsHelper, gson, riskController, appOpenStateController, feedFeaturedActivityController);
    }
}
