/*
 * Total, available and process-used memory in megabytes, all as non-null Long values.
 */
package mobi.garlavel.analytics.inner.json.models

import com.google.gson.annotations.SerializedName

class Memory(
    @SerializedName("total_mb") val totalMb: Long,
    @SerializedName("available_mb") val availableMb: Long,
    @SerializedName("used_by_process_mb") val usedByProcessMb: Long
)
