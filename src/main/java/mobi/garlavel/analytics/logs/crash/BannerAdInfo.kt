package mobi.garlavel.analytics.logs.crash

import com.google.gson.annotations.SerializedName

/** What the banner ads last did, as a log reports it beside the moment it is about. */
class BannerAdInfo(
    @SerializedName("last_success") val lastSuccess: String?,
    @SerializedName("last_failed") val lastFailed: String?,
    @SerializedName("last_loading") val lastLoading: String?,
    @SerializedName("last_action") val lastAction: String?,
    @SerializedName("last_shown") val lastShown: String?,
    @SerializedName("last_action_time_sec") val lastActionTimeSeconds: Long?
)
