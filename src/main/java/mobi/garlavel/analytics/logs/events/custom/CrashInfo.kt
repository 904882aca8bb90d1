/*
 * Holds a snapshot of ad, screen and content state taken when a crash is recorded, with JSON field
 * names fixed by the Gson annotations. The Converter companion builds it in one of two ways: from
 * a CrashLogsInfo, or from the crash type alone. It also copies it to and from a
 * PersistableBundleCompat using string keys that are shared by both directions. Both build paths
 * leave the storage fields at zero. For real storage values to reach a bundle,
 * enrichWithStorageInfo must run before convertToPersistable.
 */
package mobi.garlavel.analytics.logs.events.custom

import com.evernote.android.job.util.support.PersistableBundleCompat
import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.logs.crash.CrashLogsInfo
import mobi.garlavel.analytics.logs.storage.StorageInfo
import mobi.garlavel.util.DontObfuscate

/**
 * The three time fields are non-null Longs, so a missing time is stored as 0 rather than null. The
 * only mutable properties are the two storage fields declared with var, so they are the only state
 * that can change after construction.
 */
@DontObfuscate
data class CrashInfo(
        @SerializedName("type")
        val type: String,

        @SerializedName("trace")
        val trace: String?,

        @SerializedName("lastSuccessBanner")
        val lastSuccess: String?,

        @SerializedName("lastShownBanner")
        val lastShown: String?,

        @SerializedName("lastFailBanner")
        val lastFail: String?,

        @SerializedName("lastLoadingBanner")
        val lastLoading: String?,

        @SerializedName("lastSuccessNative")
        val lastSuccessNative: String?,

        @SerializedName("lastLoadingNative")
        val lastLoadingNative: String?,

        @SerializedName("lastFailedNative")
        val lastFailedNative: String?,

        @SerializedName("lastShownNative")
        val lastShownNative: String?,

        @SerializedName("lastAdAction")
        val lastAdAction: String?,

        @SerializedName("lastAdActionTime")
        val lastAdActionTime: Long,

        @SerializedName("lastBannerAdAction")
        val lastBannerAdAction: String?,

        @SerializedName("lastBannerAdActionTime")
        val lastBannerAdActionTime: Long,

        @SerializedName("lastNativeAdAction")
        val lastNativeAdAction: String?,

        @SerializedName("lastNativeAdActionTime")
        val lastNativeAdActionTime: Long,

        @SerializedName("lastForegroundScreen")
        val lastForegroundScreen: String?,

        @SerializedName("screenActionsList")
        val lastScreenActions: String?,

        @SerializedName("elementType")
        val elementType: String?,

        @SerializedName("contentId")
        val contentId: String?,

        @SerializedName("contentType")
        val contentType: String?,

        @SerializedName("atFront")
        val atFront: Boolean,

        @SerializedName("storageUsagePercentage")
        var internalStorageUsagePercentage: Double,

        @SerializedName("garlaVelSpaceUsed")
        var garlaVelSpaceUsed: Long
) {
    // Overwrites both storage fields in place. Passing null resets them to 0 and 0.0 rather than
    // keeping earlier values, and a copy made with copy() before this call keeps its old numbers.
    fun enrichWithStorageInfo(storageInfo: StorageInfo?) {
        garlaVelSpaceUsed = storageInfo?.spaceUsed() ?: 0
        internalStorageUsagePercentage = storageInfo?.usagePercentage() ?: 0.0
    }

    // Every key below is used by both convertToPersistable and convertFromPersistable, so a
    // renamed key changes the stored format. A bundle written under the old name then reads back
    // as null for that key.
    companion object Converter {

        private const val TYPE = "type"
        private const val TRACE = "trace"

        private const val LAST_SUCCESS_BANNER = "lastSuccessBanner"
        private const val LAST_SHOWN_BANNER = "lastShownBanner"
        private const val LAST_FAIL_BANNER = "lastFailBanner"
        private const val LAST_LOADING_BANNER = "lastLoadingBanner"

        private const val LAST_SUCCESS_NATIVE = "lastSuccessNative"
        private const val LAST_LOADING_NATIVE = "lastLoadingNative"
        private const val LAST_FAILED_NATIVE = "lastFailedNative"
        private const val LAST_SHOWN_NATIVE = "lastShownNative"

        private const val LAST_AD_ACTION = "lastAdAction"
        private const val LAST_AD_ACTION_TIME = "lastAdActionTime"

        private const val LAST_BANNER_AD_ACTION = "lastBannerAdAction"
        private const val LAST_BANNER_AD_ACTION_TIME = "lastBannerAdActionTime"

        private const val LAST_NATIVE_AD_ACTION = "lastNativeAdAction"
        private const val LAST_NATIVE_AD_ACTION_TIME = "lastNativeAdActionTime"

        private const val LAST_FOREGROUND_SCREEN = "lastForegroundScreen"

        private const val SCREEN_ACTIONS_LIST = "screenActionsList"

        private const val ELEMENT_TYPE = "elementType"

        private const val CONTENT_ID = "contentId"

        private const val CONTENT_TYPE = "contentType"

        private const val APP_AT_FRONT = "atFront"

        private const val INTERNAL_STORAGE_USAGE_PERCENTAGE = "storageUsagePercentage"

        private const val GARLAVEL_SPACE_USED = "garlaVelSpaceUsed"

        /**
         * Maps the crash log's "loaded" entries into the lastSuccess fields. The three content
         * fields come through safe calls, so a null contentInfo leaves elementType, contentId and
         * contentType all null. The storage fields start at zero until enrichWithStorageInfo fills
         * them.
         */
        fun convert(crashType: CrashType,
                    trace: String?,
                    crashLogsInfo: CrashLogsInfo
        ): CrashInfo {
            // Arguments are positional and must follow the constructor order. In that order the
            // native fields run success, loading, failed, shown, and a swapped pair of String
            // arguments would still compile.
            return CrashInfo(crashType.toString(),
                    trace,
                    crashLogsInfo.bannerLastLoaded,
                    crashLogsInfo.bannerLastShown,
                    crashLogsInfo.bannerLastFailed,
                    crashLogsInfo.bannerLastLoading,
                    crashLogsInfo.nativeLastLoaded,
                    crashLogsInfo.nativeLastLoading,
                    crashLogsInfo.nativeLastFailed,
                    crashLogsInfo.nativeLastShown,
                    crashLogsInfo.lastAdAction,
                    crashLogsInfo.lastAdActionTime,
                    crashLogsInfo.bannerLastAction,
                    crashLogsInfo.bannerLastActionTime,
                    crashLogsInfo.nativeLastAction,
                    crashLogsInfo.nativeLastActionTime,
                    crashLogsInfo.lastForegroundScreen,
                    crashLogsInfo.lastScreenActions,
                    crashLogsInfo.contentInfo?.galleryAdapterItem?.type,
                    crashLogsInfo.contentInfo?.contentId,
                    crashLogsInfo.contentInfo?.contentType,
                    crashLogsInfo.appAtFront,
                    0.0,
                    0L)
        }

        /**
         * Used when no crash log data is passed in. Every nullable field is null, every time is 0,
         * atFront is false and the storage values are zero.
         */
        fun convert(crashType: CrashType): CrashInfo {
            return CrashInfo(crashType.toString(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0,
                    null,
                    0,
                    null,
                    0,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    0.0,
                    0)
        }

        /**
         * Writes every property under its key, with null strings stored as they are. The order of
         * the put calls does not matter because reads are by key.
         */
        fun convertToPersistable(crashInfo: CrashInfo): PersistableBundleCompat {
            // apply returns the filled bundle itself, so the result is the same object the puts
            // were made on.
            return PersistableBundleCompat().apply {
                putString(TYPE, crashInfo.type)
                putString(TRACE, crashInfo.trace)
                putString(LAST_SUCCESS_BANNER, crashInfo.lastSuccess)
                putString(LAST_SHOWN_BANNER, crashInfo.lastShown)
                putString(LAST_FAIL_BANNER, crashInfo.lastFail)
                putString(LAST_LOADING_BANNER, crashInfo.lastLoading)
                putString(LAST_SUCCESS_NATIVE, crashInfo.lastSuccessNative)
                putString(LAST_FAILED_NATIVE, crashInfo.lastFailedNative)
                putString(LAST_LOADING_NATIVE, crashInfo.lastLoadingNative)
                putString(LAST_SHOWN_NATIVE, crashInfo.lastShownNative)
                putString(LAST_AD_ACTION, crashInfo.lastAdAction)
                putLong(LAST_AD_ACTION_TIME, crashInfo.lastAdActionTime)
                putString(LAST_BANNER_AD_ACTION, crashInfo.lastBannerAdAction)
                putLong(LAST_BANNER_AD_ACTION_TIME, crashInfo.lastBannerAdActionTime)
                putString(LAST_NATIVE_AD_ACTION, crashInfo.lastNativeAdAction)
                putLong(LAST_NATIVE_AD_ACTION_TIME, crashInfo.lastNativeAdActionTime)
                putString(LAST_FOREGROUND_SCREEN, crashInfo.lastForegroundScreen)
                putString(SCREEN_ACTIONS_LIST, crashInfo.lastScreenActions)
                putString(ELEMENT_TYPE, crashInfo.elementType)
                putString(CONTENT_ID, crashInfo.contentId)
                putString(CONTENT_TYPE, crashInfo.contentType)
                putBoolean(APP_AT_FRONT, crashInfo.atFront)
                // The two storage values are written whatever they hold. If enrichWithStorageInfo
                // was not called first, the bundle carries 0 and 0.0.
                putLong(GARLAVEL_SPACE_USED, crashInfo.garlaVelSpaceUsed)
                putDouble(INTERNAL_STORAGE_USAGE_PERCENTAGE, crashInfo.internalStorageUsagePercentage)
            }
        }

        /**
         * Expects a bundle produced by convertToPersistable. TYPE is cast to a non-null String and
         * the three time keys to non-null Long, so if any of those keys is absent the cast throws
         * instead of returning a default. The last three fields use typed getters with defaults,
         * so a bundle lacking them reads false, 0.0 and 0.
         */
        fun convertFromPersistable(bundle: PersistableBundleCompat): CrashInfo {
            // Arguments again follow the constructor order, not the order in which
            // convertToPersistable wrote the keys. As traced here, a bundle holding
            // lastAdActionTime = 5000 and no atFront key gives back lastAdActionTime 5000 and
            // atFront false.
            return CrashInfo(
                    bundle.get(TYPE) as String,
                    bundle.get(TRACE) as String?,
                    bundle.get(LAST_SUCCESS_BANNER) as String?,
                    bundle.get(LAST_SHOWN_BANNER) as String?,
                    bundle.get(LAST_FAIL_BANNER) as String?,
                    bundle.get(LAST_LOADING_BANNER) as String?,
                    bundle.get(LAST_SUCCESS_NATIVE) as String?,
                    bundle.get(LAST_LOADING_NATIVE) as String?,
                    bundle.get(LAST_FAILED_NATIVE) as String?,
                    bundle.get(LAST_SHOWN_NATIVE) as String?,
                    bundle.get(LAST_AD_ACTION) as String?,
                    bundle.get(LAST_AD_ACTION_TIME) as Long,
                    bundle.get(LAST_BANNER_AD_ACTION) as String?,
                    bundle.get(LAST_BANNER_AD_ACTION_TIME) as Long,
                    bundle.get(LAST_NATIVE_AD_ACTION) as String?,
                    bundle.get(LAST_NATIVE_AD_ACTION_TIME) as Long,
                    bundle.get(LAST_FOREGROUND_SCREEN) as String?,
                    bundle.get(SCREEN_ACTIONS_LIST) as String?,
                    bundle.get(ELEMENT_TYPE) as String?,
                    bundle.get(CONTENT_ID) as String?,
                    bundle.get(CONTENT_TYPE) as String?,
                    bundle.getBoolean(APP_AT_FRONT, false),
                    bundle.getDouble(INTERNAL_STORAGE_USAGE_PERCENTAGE, 0.0),
                    bundle.getLong(GARLAVEL_SPACE_USED, 0L))
        }
    }
}
