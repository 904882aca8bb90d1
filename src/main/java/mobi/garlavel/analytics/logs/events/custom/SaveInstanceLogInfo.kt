/*
 * Pairs one activity entry with a nullable list of fragment entries, serialized by Gson.
 */
package mobi.garlavel.analytics.logs.events.custom

import com.google.gson.annotations.SerializedName

import mobi.garlavel.util.DontObfuscate

@DontObfuscate
data class SaveInstanceLogInfo(
  @SerializedName("activity") val activity: SaveInstanceStateInfo,
  @SerializedName("fragments") val fragments: List<SaveInstanceStateInfo>?
)
