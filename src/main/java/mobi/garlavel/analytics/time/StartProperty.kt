/*
 * Carries a start-time measurement for Gson, with each field under its @SerializedName key. The
 * nullable fields let one class serve both kinds of report. Gson with its default settings leaves
 * null fields out of the JSON, so a splash report carries only its stage keys and an older
 * loader's report only its loader keys. @JvmOverloads gives Java callers constructors that drop
 * the trailing defaulted parameters, and those fields stay null.
 */
package mobi.garlavel.analytics.time

import com.google.gson.annotations.SerializedName

/**
 * The start's duration and, where measured, its stages, in milliseconds. The splash measures its
 * stages by [TimeGapType] (see [stages]); the older loaders by what they loaded.
 */
class StartProperty @JvmOverloads constructor(
    @SerializedName("time") val time: Long?,
    @SerializedName("bootload_time") val bootloadTime: Long?,
    @SerializedName("app_load_time") val appLoadTime: Long?,
    @SerializedName("config_load_time") val configLoadTime: Long?,
    @SerializedName("db_load_time") val dbLoadTime: Long?,
    @SerializedName("user_load_time") val userLoadTime: Long?,
    @SerializedName("feed_load_time") val feedLoadTime: Long?,
    @SerializedName("thumb_load_time") val thumbLoadTime: Long?,
    @SerializedName("attach_load_time") val attachLoadTime: Long?,
    @SerializedName("cdn_host_balancer_mode") val cdnHostBalancerMode: String,
    @SerializedName("ut") val ut: Long?,
    @SerializedName("lut42") val lut42: Long?,
    @SerializedName("lut37") val lut37: Long?,
    @SerializedName("modules_time") val modulesTime: Long? = null,
    @SerializedName("installation_time") val installationTime: Long? = null,
    @SerializedName("backend_time") val backendTime: Long? = null,
    @SerializedName("splash_time") val splashTime: Long? = null,
    @SerializedName("gdpr_time") val gdprTime: Long? = null,
    @SerializedName("gvl_time") val gvlTime: Long? = null,
    @SerializedName("geo_ip_time") val geoIpTime: Long? = null,
    @SerializedName("sec_provider_time") val secProviderTime: Long? = null,
    @SerializedName("reads_sync_time") val readsSyncTime: Long? = null,
    @SerializedName("network") val network: String? = null,
    @SerializedName("backend_privacy_time") val backendPrivacyTime: Long? = null,
    @SerializedName("backend_geo_ip_time") val backendGeoIpTime: Long? = null,
    @SerializedName("backend_settings_time") val backendSettingsTime: Long? = null
) {
    // stages passes full as the time key. It fills the older loaders' eight load times and ut,
    // lut42 and lut37 with null, and gives the non-nullable balancer mode an empty string. The
    // rest of its arguments go in order to the splash fields. The call is positional, so swapping
    // two Long arguments here would silently put one stage's duration under another's key.
    companion object {
        /** The splash's stages, as TimeToStartLogger reads them from the TimeToStartController. */
        @JvmStatic
        fun stages(
            full: Long, modules: Long, installation: Long, backend: Long, splash: Long, gdpr: Long, gvl: Long,
            geoIp: Long, secProvider: Long, readsSync: Long?, network: String?, backendPrivacy: Long?,
            backendGeoIp: Long?, backendSettings: Long?
        ) = StartProperty(full, null, null, null, null, null, null, null, null, "", null, null, null,
            modules, installation, backend, splash, gdpr, gvl, geoIp, secProvider, readsSync, network,
            backendPrivacy, backendGeoIp, backendSettings)
    }
}
