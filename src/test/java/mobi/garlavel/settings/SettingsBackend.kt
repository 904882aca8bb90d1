/*
 * Runs a RestBackend for the life of one instance and builds the app's settings pipeline against
 * it. put stores a JSON document at a path by HTTP PUT. manager wires the helper's defaults and a
 * backend snapshot provider into an AppSettingsManager. fetchInto blocks for the first merged
 * snapshot and writes each raw setting into the helper's setting of the same name, skipping names
 * the helper does not hold. Documents must be put before fetchInto, and close stops the server, so
 * an instance belongs in use {}.
 */
package mobi.garlavel.settings

import backend.RestBackend
import co.milavia.app_settings.AppSettingsManager
import co.milavia.app_settings.analytics.AppSettingsAnalytics
import co.milavia.app_settings.entities.RawAppSettingsSnapshot
import co.milavia.app_settings.merge.DefaultAppSettingsSnapshotMerger
import co.milavia.app_settings.snapshot.backend.BackendSettingsSnapshotProvider
import java.net.HttpURLConnection
import java.net.URL
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsParser
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsRequestProvider
import mobi.garlavel.app.settings.facade.MergerFallback
import mobi.garlavel.app.settings.utils.BaseAppSettingsHelper
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.rest.retrofit.RestDecoratorFactory
import mobi.garlavel.rest.retrofit.Retrofit
import mobi.garlavel.rest.retrofit.ServerEndpoints
import okhttp3.OkHttpClient

/**
 * The backend replacement holding the features (app/features) and AB experiments (app/ab) that
 * the app fetches through its own REST client, request provider and parser, merged over a
 * helper's defaults as the settings facade's levels are (defaults 1, backend 2).
 */
class SettingsBackend : AutoCloseable {

    /**
     * Started during construction; each instance owns its own server until close().
     */
    private val backend = RestBackend.start()

    init {
        GarlaVelRestRequest(
            RestDecoratorFactory(endpoints(backend.url()))
                .createRequestAdapter({ it.proceed(it.request()) }, OkHttpClient())
                .retrofit.create(Retrofit.FunRestInterface::class.java)
        )
    }

    /**
     * The body is the string's UTF-8 bytes; any answer other than 200 throws IllegalStateException
     * naming the path and the code.
     */
    fun put(path: String, json: String) {
        val connection = URL(backend.url() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "PUT"
        connection.doOutput = true
        connection.outputStream.use { it.write(json.toByteArray()) }
        check(connection.responseCode == 200) { "PUT $path answered ${connection.responseCode}" }
    }

    /**
     * The map keys are the merge levels; analytics defaults to NO_ANALYTICS, whose callback does
     * nothing.
     */
    fun manager(helper: BaseAppSettingsHelper, type: GarlaVelAppSettingsParser.Type, analytics: AppSettingsAnalytics = NO_ANALYTICS) =
        AppSettingsManager(
            mapOf(
                1 to helper.defaultSnapshotProvider,
                2 to BackendSettingsSnapshotProvider(GarlaVelAppSettingsRequestProvider(), GarlaVelAppSettingsParser(type))
            ),
            DefaultAppSettingsSnapshotMerger(MergerFallback),
            analytics
        )

    /** Fetches the merged settings and hands each to the helper's setting, as the facade applies them. */
    fun fetchInto(helper: BaseAppSettingsHelper, type: GarlaVelAppSettingsParser.Type): RawAppSettingsSnapshot =
        manager(helper, type).getAppSettings(true).blockingFirst().also { snapshot ->
            snapshot.appSettings.forEach { (name, raw) -> helper.getSettings()[name]?.setRawAppSetting(raw) }
        }

    /** What the app posted to /stats. */
    fun stats() = backend.stats()

    override fun close() {
        backend.stop()
    }

    private companion object {
        /**
         * Every endpoint kind returns the same URL, so whichever endpoint the REST client picks
         * for a request, it reaches this instance's server.
         */
        fun endpoints(url: String) = object : ServerEndpoints {
            override fun apiEndpoint() = url
            override fun customApiEndpoint() = url
            override fun prodApiEndpoint() = url
            override fun dwhEndpoint() = url
            override fun geoEndpoint() = url
        }

        /**
         * Shared by every manager built without analytics; its callback ignores the snapshot it is
         * given.
         */
        val NO_ANALYTICS = object : AppSettingsAnalytics {
            override fun onAppSettingsReceived(snapshot: RawAppSettingsSnapshot) {
            }
        }
    }
}
