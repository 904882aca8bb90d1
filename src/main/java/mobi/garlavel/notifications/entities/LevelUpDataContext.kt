/*
 * Carries the rating level id that Gson reads from the "ratingLevelId" key; it may be null.
 */
package mobi.garlavel.notifications.entities

import com.google.gson.annotations.SerializedName

import mobi.garlavel.util.DontObfuscate

@DontObfuscate
data class LevelUpDataContext(
    @SerializedName("ratingLevelId")
    val ratingLevelId: String?
)
