package mobi.garlavel.analytics.time

import com.google.gson.annotations.SerializedName

/** The start's duration and, where measured, its stages, in milliseconds. */
class StartProperty(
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
    @SerializedName("lut37") val lut37: Long?
)
