/*
 * Carries banner event fields that Gson writes under the named JSON keys.
 */
package mobi.garlavel.analytics.logs.events.custom

import com.google.gson.annotations.SerializedName

import mobi.garlavel.util.DontObfuscate

@DontObfuscate
data class BannerInfo(
        @SerializedName("type") val type: String,
        @SerializedName("tier") val tier: String?,
        @SerializedName("action") val action: String?,
        @SerializedName("component") val component: String?
) {
  /**
   * Builds an entry with only type and tier, leaving action and component null.
   */
  constructor(
    type: String,
    tier: String
  ) : this(type, tier, null, null)
}
