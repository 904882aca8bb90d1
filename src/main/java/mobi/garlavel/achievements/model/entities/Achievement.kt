package mobi.garlavel.achievements.model.entities

import com.google.gson.annotations.SerializedName

import mobi.garlavel.util.DontObfuscate

/**
 * An achievement the user got: its kind and when it was got (seconds).
 */
@DontObfuscate
data class Achievement(@SerializedName("id") val id: String,
                       @SerializedName("type_achievement") val typeAchievement: TypeAchievement,
                       @SerializedName("date_create") val createdAtSec: Long)
