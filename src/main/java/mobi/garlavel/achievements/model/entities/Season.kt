package mobi.garlavel.achievements.model.entities

import com.google.gson.annotations.SerializedName

import mobi.garlavel.util.DontObfuscate

/**
 * A season of achievements, from its start to its stop (seconds).
 */
@DontObfuscate
data class Season(@SerializedName("id") val id: String,
                  @SerializedName("title") val title: String,
                  @SerializedName("start_at") val startAtSec: Long,
                  @SerializedName("stop_at") val stopAtSec: Long)
