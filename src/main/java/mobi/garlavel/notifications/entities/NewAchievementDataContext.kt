/*
 * Carries the achievement id that Gson reads from the "achievementId" key; it may be null.
 */
package mobi.garlavel.notifications.entities

import com.google.gson.annotations.SerializedName

import mobi.garlavel.util.DontObfuscate

@DontObfuscate
data class NewAchievementDataContext(
    @SerializedName("achievementId")
    val achievementId: String?
)
