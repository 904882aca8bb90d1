/*
 * Sends a popup-closed event to InnerStat. The event holds the achievement id and user id under
 * "properties", with snake_case JSON keys. LevelPopupInteractions reuses the same event and
 * properties classes.
 */
package mobi.garlavel.achievements.popups.achievement

import com.google.gson.annotations.SerializedName
import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerStat
import mobi.garlavel.analytics.inner.json.InnerStatEvent

/**
 * What the user does with an achievement's popup, for the analytics.
 */
class AchievementsPopupInteractions @Inject constructor(private val innerStat: InnerStat) {

    fun trackClose(achievementId: String, userId: String) {
        // Uses the event name "Achievement Popup Closed".
        innerStat.collectEvent(PopupClosedEvent(Properties(achievementId, userId)), "Achievement Popup Closed")
    }

    class PopupClosedEvent(@SerializedName("properties") val properties: Properties) : InnerStatEvent()

    class Properties(
        @SerializedName("achievement_id") val achievementId: String,
        @SerializedName("user_id") val userId: String
    )
}
