package mobi.garlavel.analytics.inner.json.models

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.logs.storage.StorageInfo

/** The device's and the app's storage figures as a storage event sends them. */
class Storage(
    @SerializedName("total_bytes") val totalBytes: Long,
    @SerializedName("free_bytes") val freeBytes: Long,
    @SerializedName("garlavel_bytes") val garlaVelBytes: Long,
    @SerializedName("usage_percentage") val usagePercentage: Double
) {
    companion object {
        @JvmStatic
        fun mapStorageInfo(info: StorageInfo) =
            Storage(info.totalSpace, info.freeSpace, info.spaceUsed(), info.usagePercentage())
    }
}
