/*
 * Holds task progress that Gson reads from the JSON keys count, max_count and is_complete.
 */
package mobi.garlavel.achievements.model.entities

import com.google.gson.annotations.SerializedName

import mobi.garlavel.util.DontObfuscate

@DontObfuscate
data class SummaryTask(@SerializedName("count") val progress: Int,
                       @SerializedName("max_count") val maxProgress: Int,
                       @SerializedName("is_complete") val isComplete: Boolean)
