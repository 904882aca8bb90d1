/*
 * Reports the level-up popup's close using the achievement popup's event classes.
 */
package mobi.garlavel.achievements.popups.levelup

import javax.inject.Inject
import mobi.garlavel.achievements.popups.achievement.AchievementsPopupInteractions
import mobi.garlavel.analytics.inner.InnerStat

/**
 * What the user does with the level-up popup, for the analytics.
 */
class LevelPopupInteractions @Inject constructor(private val innerStat: InnerStat) {

    fun close(ratingId: String, userId: String) {
        // The rating id goes out under the achievement_id key, so only the event name tells the
        // two popups apart.
        innerStat.collectEvent(
            AchievementsPopupInteractions.PopupClosedEvent(AchievementsPopupInteractions.Properties(ratingId, userId)),
            "Level Popup Closed"
        )
    }
}
