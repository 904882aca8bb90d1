/*
 * Wraps a single integer trim level under the JSON key level.
 */
package mobi.garlavel.analytics.logs.events.custom

import com.google.gson.annotations.SerializedName

import mobi.garlavel.util.DontObfuscate

@DontObfuscate
data class TrimInfo(
  @SerializedName("level") val level: Int
)
