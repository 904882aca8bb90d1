/*
 * One task inside an achievement, read by Gson from the JSON keys id, event and count.
 */
package mobi.garlavel.achievements.model.entities

import com.google.gson.annotations.SerializedName

import mobi.garlavel.util.DontObfuscate

@DontObfuscate
data class TypeTask(@SerializedName("id") val id: String,
                    @SerializedName("event") val event: String,
                    @SerializedName("count") val count: Int)
