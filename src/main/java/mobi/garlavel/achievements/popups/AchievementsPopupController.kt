package mobi.garlavel.achievements.popups

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The achievement and level-up popups the user has seen: a popup that was seen, or hidden, is
 * not shown again.
 */
@Singleton
class AchievementsPopupController @Inject constructor() {

    private val seen = HashSet<String>()

    fun markAsSeen(achievementId: String) {
        seen.add(achievementId)
    }

    fun hide(ratingId: String) {
        seen.add(ratingId)
    }
}
