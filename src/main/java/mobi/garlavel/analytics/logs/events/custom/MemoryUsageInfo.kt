/*
 * Records free and used memory as two Long values for Gson-serialized logs.
 */
package mobi.garlavel.analytics.logs.events.custom

import com.google.gson.annotations.SerializedName

import mobi.garlavel.util.DontObfuscate

@DontObfuscate
data class MemoryUsageInfo(
  @SerializedName("freeMemory") val freeMemory: Long,
  @SerializedName("usedMemory") val usedMemory: Long
)
