/*
 * Builds the app's OkHttp clients (api, long api, content, image and side), each from a fresh
 * OkHttpHelper builder per call. Because the factory is a singleton, all clients it builds share
 * one dispatcher, one server-error blocker and lazily built helpers, while each client kind feeds
 * its own stats scope. Every client adds its interceptors in the same relative order: error
 * logging, error blocking, any client-specific ones, the chucker interceptor, then cache stats.
 * Timeouts and the purge flag are read from experiment settings when a client is built, so later
 * setting changes reach only newly built clients.
 */
package mobi.garlavel.http

import co.`milavia`.bricks.extras.utils.FileUtils
import co.`milavia`.bricks.nets.client.AddCookiesInterceptor
import co.`milavia`.bricks.nets.connection.ConnectivityMonitor
import co.`milavia`.bricks.nets.http.OkHttpHelper
import com.google.gson.Gson
import dagger.Lazy
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.ApplicationFormula
import mobi.garlavel.app.installation.AppInstallationManager
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.app.settings.entities.experiments.HttpClientSettings
import mobi.garlavel.debugpanel.chuck.ChuckManager
import mobi.garlavel.helpers.UserAgentProvider
import mobi.garlavel.main.ad.AdBlockerController
import mobi.garlavel.rest.logging.CacheStatInterceptor
import mobi.garlavel.rest.logging.DWHCompressCriterion
import mobi.garlavel.rest.logging.DWHCompressInterceptor
import mobi.garlavel.rest.logging.OkHttpStatsCollector
import mobi.garlavel.rest.logging.ServerErrorBlockerInterceptor
import mobi.garlavel.rest.logging.ServerErrorLogInterceptor
import mobi.garlavel.rest.logging.trackers.DwhOkHttpStatsTracker
import mobi.garlavel.util.okhttp.CustomErrorProcessor
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.OkHttpClient

/**
 * The constructor parameters without val are used only to build fields during construction.
 * Provider.get() is called once for each of the four stats scopes.
 */
@Singleton
class OkHttpClientFactory @Inject constructor(
    okHttpStatsCollectorProvider: Provider<OkHttpStatsCollector>,
    innerAnalytic: InnerAnalytic,
    dwhOkHttpStatsTracker: DwhOkHttpStatsTracker,
    connectivityMonitor: ConnectivityMonitor,
    private val appInstallationManager: AppInstallationManager,
    private val chuckManager: ChuckManager,
    private val userAgentProvider: UserAgentProvider,
    private val adBlockerController: AdBlockerController,
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper,
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper,
    private val dwhCompressCriterion: DWHCompressCriterion,
    private val errorProcessors: Set<@JvmSuppressWildcards CustomErrorProcessor>,
    private val lazyGson: Lazy<Gson>
) {
    /**
     * This is shared by the api, long api, content, glide and side clients, so maxRequests caps
     * their combined traffic. The cap is the image limit, plus the video limit, plus the per-host
     * limit; for illustration, values of 8, 4 and 5 would give 17.
     */
    private val dispatcherLazy: kotlin.Lazy<Dispatcher> = lazy {
        Dispatcher().apply {
            val requestsPerHost = RestDefaults.MAX_REQUESTS_PER_HOST
            maxRequestsPerHost = requestsPerHost
            maxRequests = GlideDefaults.MAX_IMAGE_REQUESTS + SimpleExoPlayerDefaults.MAX_VIDEO_REQUESTS + requestsPerHost
        }
    }

    /**
     * Only the content and glide clients set this pool. The api and side clients keep whatever
     * pool the builder provides by default.
     */
    private val connectionPoolLazy: kotlin.Lazy<ConnectionPool> = lazy {
        ConnectionPool(RestDefaults.MAX_IDLE_CONNECTIONS, RestDefaults.KEEP_ALIVE_DURATION_SECONDS, TimeUnit.SECONDS)
    }

    /**
     * The installation value is read once, on first use, and baked into the cookie string. Later
     * changes to the installation do not reach this interceptor. Only the content and glide
     * clients add it.
     */
    private val cookiesInterceptorLazy: kotlin.Lazy<AddCookiesInterceptor> = lazy {
        AddCookiesInterceptor("device_id=${appInstallationManager.getFetchedInstallation()}")
    }

    /**
     * A single blocker instance is added to every client, so any state it holds is seen by all of
     * them.
     */
    private val serverErrorBlockerLazy: kotlin.Lazy<ServerErrorBlockerInterceptor> = lazy {
        ServerErrorBlockerInterceptor(adBlockerController, errorProcessors, lazyGson)
    }

    /**
     * This getter has no backing field, so each access re-reads the experiment helper. Each
     * builder method therefore uses the settings current at build time.
     */
    private val httpClientSettings: HttpClientSettings
        get() = appExperimentsHelper.httpClientSettings

    private val connectionPool: ConnectionPool
        get() = connectionPoolLazy.value

    private val dispatcher: Dispatcher
        get() = dispatcherLazy.value

    private val cookiesInterceptor: AddCookiesInterceptor
        get() = cookiesInterceptorLazy.value

    private val serverErrorBlockerInterceptor: ServerErrorBlockerInterceptor
        get() = serverErrorBlockerLazy.value

    /**
     * This tracker is fetched once. Each client gets a new ServerErrorLogInterceptor, but all of
     * those interceptors share this tracker.
     */
    private val innerEventsTracker: InnerEventsTracker = innerAnalytic.innerEvents()

    /**
     * Each scope is reused by every client of its kind. The long api client is built through
     * apiClientBuilder, so its stats also land in the Api scope.
     */
    private val apiStatsScope =
        StatsCollectorScope.Api(dwhOkHttpStatsTracker, connectivityMonitor, okHttpStatsCollectorProvider.get())
    private val contentStatsScope =
        StatsCollectorScope.Content(dwhOkHttpStatsTracker, connectivityMonitor, okHttpStatsCollectorProvider.get())
    private val glideStatsScope =
        StatsCollectorScope.Glide(dwhOkHttpStatsTracker, connectivityMonitor, okHttpStatsCollectorProvider.get())
    private val sideStatsScope =
        StatsCollectorScope.Side(dwhOkHttpStatsTracker, connectivityMonitor, okHttpStatsCollectorProvider.get())

    /**
     * The same collector serves as both the event listener and the cache-stat interceptor, so
     * connection events and cache hits feed one scope.
     */
    private fun attachStatsCollector(builder: OkHttpHelper.Builder, collectorScope: StatsCollectorScope) {
        builder.setEventListener(collectorScope.collector)
        builder.addInterceptor(CacheStatInterceptor(collectorScope.collector))
    }

    /**
     * Each call builds a new client with its own cache setup, so callers are expected to keep the
     * result.
     */
    fun apiClient(): OkHttpClient = apiClientBuilder().build()

    /**
     * This returns the builder without building it, so callers such as longApiClient can override
     * values before build. Retry on connection failure is off, so a failed api request is not
     * retried by OkHttp.
     */
    fun apiClientBuilder(): OkHttpHelper.Builder {
        val builder = OkHttpHelper.Builder()
        // The cache size comes from FileUtils.getMaxAvailableSize, applied to this directory with
        // the app's api cache limit.
        val cacheDir: File = OkHttpHelper.getCacheHttpDir("http_api")
        builder.setCache(
            cacheDir,
            FileUtils.getMaxAvailableSize(cacheDir, ApplicationFormula.CACHE_API_SIZE_BYTES)
        )
        builder.setDispatcher(dispatcher)
        builder.setUserAgent(userAgentProvider.userAgent)
        builder.setRetryOnConnectionFailure(false)
        builder.addInterceptor(ServerErrorLogInterceptor(innerEventsTracker))
        builder.addInterceptor(serverErrorBlockerInterceptor)
        // The criterion is checked once, at build time. A client built while compression is off
        // never gets the interceptor, even if the criterion changes later.
        if (dwhCompressCriterion.isCompressionEnabled) {
            builder.addInterceptor(DWHCompressInterceptor(appFeaturesHelper))
        }
        builder.addInterceptor(chuckManager.chuckerInterceptor)
        attachStatsCollector(builder, apiStatsScope)
        // These values are converted with toInt because the builder setters take Int seconds.
        builder.setConnectionTimeout(httpClientSettings.apiConnectTimeoutSec.toInt(), TimeUnit.SECONDS)
        builder.setReadTimeout(httpClientSettings.apiReadTimeoutSec.toInt(), TimeUnit.SECONDS)
        builder.setWriteTimeout(httpClientSettings.apiWriteTimeoutSec.toInt(), TimeUnit.SECONDS)
        builder.setUsePurgeInterceptor(httpClientSettings.userPurgeInterceptor)
        return builder
    }

    /**
     * Unlike the api client, this sets no cache. It retries on connection failure, sends the
     * device cookie, and uses the shared connection pool.
     */
    fun contentClient(): OkHttpClient {
        val builder = OkHttpHelper.Builder()
        builder.setUserAgent(userAgentProvider.userAgent)
        builder.addInterceptor(ServerErrorLogInterceptor(innerEventsTracker))
        builder.addInterceptor(serverErrorBlockerInterceptor)
        builder.addInterceptor(cookiesInterceptor)
        builder.addInterceptor(chuckManager.chuckerInterceptor)
        attachStatsCollector(builder, contentStatsScope)
        builder.setRetryOnConnectionFailure(true)
        builder.setConnectionPool(connectionPool)
        builder.setDispatcher(dispatcher)
        builder.setConnectionTimeout(httpClientSettings.contentConnectTimeoutSec.toInt(), TimeUnit.SECONDS)
        builder.setReadTimeout(httpClientSettings.contentReadTimeoutSec.toInt(), TimeUnit.SECONDS)
        builder.setWriteTimeout(httpClientSettings.contentWriteTimeoutSec.toInt(), TimeUnit.SECONDS)
        builder.setUsePurgeInterceptor(httpClientSettings.userPurgeInterceptor)
        return builder.build()
    }

    /**
     * The setup matches contentClient except for the timeouts. This client uses the api timeout
     * settings, not the content ones.
     */
    fun glideClient(): OkHttpClient {
        val builder = OkHttpHelper.Builder()
        builder.setConnectionPool(connectionPool)
        builder.setDispatcher(dispatcher)
        builder.setRetryOnConnectionFailure(true)
        builder.setUserAgent(userAgentProvider.userAgent)
        builder.addInterceptor(ServerErrorLogInterceptor(innerEventsTracker))
        builder.addInterceptor(serverErrorBlockerInterceptor)
        builder.addInterceptor(cookiesInterceptor)
        builder.addInterceptor(chuckManager.chuckerInterceptor)
        attachStatsCollector(builder, glideStatsScope)
        builder.setConnectionTimeout(httpClientSettings.apiConnectTimeoutSec.toInt(), TimeUnit.SECONDS)
        builder.setReadTimeout(httpClientSettings.apiReadTimeoutSec.toInt(), TimeUnit.SECONDS)
        builder.setWriteTimeout(httpClientSettings.apiWriteTimeoutSec.toInt(), TimeUnit.SECONDS)
        builder.setUsePurgeInterceptor(httpClientSettings.userPurgeInterceptor)
        return builder.build()
    }

    /**
     * All of the api setup is reused, including the cache directory and the Api stats scope. These
     * calls follow apiClientBuilder's own timeout calls, so the fixed constants are the last
     * values set, in place of the experiment values.
     */
    fun longApiClient(): OkHttpClient {
        val builder = apiClientBuilder()
        builder.setConnectionTimeout(LONG_CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        builder.setReadTimeout(LONG_READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        builder.setWriteTimeout(LONG_WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        return builder.build()
    }

    fun sideApiClient(): OkHttpClient {
        // There is no connection pool and no cookie interceptor here, and retry stays off as in
        // the api client. Stats go to the separate Side scope.
        val builder = OkHttpHelper.Builder()
        // This keeps its own "http_side" cache directory, apart from the api client. It sets no user agent,
        // timeouts or purge option, so those stay at the builder's defaults.
        val cacheDir: File = OkHttpHelper.getCacheHttpDir("http_side")
        builder.setCache(
            cacheDir,
            FileUtils.getMaxAvailableSize(cacheDir, ApplicationFormula.CACHE_API_SIZE_BYTES)
        )
        builder.setDispatcher(dispatcher)
        builder.setRetryOnConnectionFailure(false)
        builder.addInterceptor(ServerErrorLogInterceptor(innerEventsTracker))
        builder.addInterceptor(serverErrorBlockerInterceptor)
        builder.addInterceptor(chuckManager.chuckerInterceptor)
        attachStatsCollector(builder, sideStatsScope)
        return builder.build()
    }

    /**
     * These constants are in seconds and are used only by longApiClient. For example, a long api
     * request waits up to 40 s to connect and 80 s for each read or write, whatever the experiment
     * settings say.
     */
    companion object {
        const val LONG_CONNECT_TIMEOUT_SECONDS = 40
        const val LONG_READ_TIMEOUT_SECONDS = 80
        const val LONG_WRITE_TIMEOUT_SECONDS = 80
    }
}
