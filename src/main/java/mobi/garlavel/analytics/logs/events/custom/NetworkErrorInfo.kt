/*
 * Describes one failed network request for logs: status code, whether a connection existed,
 * request, source and request time.
 */
package mobi.garlavel.analytics.logs.events.custom

import com.google.gson.annotations.SerializedName

import mobi.garlavel.util.DontObfuscate

@DontObfuscate
data class NetworkErrorInfo(
  @SerializedName("code") val code: Int,
  @SerializedName("has_connection") val hasConnection: Boolean,
  @SerializedName("request") val request: String,
  @SerializedName("source") val source: String,
  @SerializedName("request_time") val requestTime: Long
)
