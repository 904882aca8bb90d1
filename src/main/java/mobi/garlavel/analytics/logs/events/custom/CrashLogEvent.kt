package mobi.garlavel.analytics.logs.events.custom

import com.google.gson.annotations.SerializedName
import mobi.garlavel.util.DontObfuscate

/**
 * A crash or an ANR as it is stored until it is sent: what happened, where the user was, the ads
 * that were last loading, loaded and shown, and the storage at that moment.
 */
@DontObfuscate
data class CrashLogEvent(
    @SerializedName("type") val type: String,
    @SerializedName("reason") val reason: String? = null,
    @SerializedName("contentId") val contentId: String? = null,
    @SerializedName("contentType") val contentType: String? = null,
    @SerializedName("screenActionsList") val lastScreenActions: String? = null,
    @SerializedName("lastForegroundScreen") val lastForegroundScreen: String? = null,
    @SerializedName("screen") val screen: String? = null,
    @SerializedName("lastLoadingNative") val lastLoadingNative: String? = null,
    @SerializedName("lastSuccessNative") val lastSuccessNative: String? = null,
    @SerializedName("lastShownNative") val lastShownNative: String? = null,
    @SerializedName("lastLoadingBanner") val lastLoading: String? = null,
    @SerializedName("lastSuccessBanner") val lastSuccess: String? = null,
    @SerializedName("lastShownBanner") val lastShown: String? = null,
    @SerializedName("lastLoadingNativeHB") val lastLoadingNativeHB: String? = null,
    @SerializedName("lastSuccessNativeHB") val lastSuccessNativeHB: String? = null,
    @SerializedName("lastLoadingBannerHB") val lastLoadingBannerHB: String? = null,
    @SerializedName("lastSuccessBannerHB") val lastSuccessBannerHB: String? = null,
    @SerializedName("atFront") val atFront: Boolean = false,
    @SerializedName("uiIsCreated") val uiIsCreated: Boolean = false,
    @SerializedName("storageUsagePercentage") val internalStorageUsagePercentage: Double = 0.0,
    @SerializedName("garlaVelSpaceUsed") val garlaVelSpaceUsed: Long = 0L
)
