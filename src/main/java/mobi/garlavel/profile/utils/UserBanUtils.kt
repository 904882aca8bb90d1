package mobi.garlavel.profile.utils

import mobi.garlavel.rest.content.User

/**
 * The user's bans on making content: whether one is on, and until when (seconds).
 */
object UserBanUtils {

    @JvmStatic
    fun isUserHasContentCreationBan(user: User): Boolean = user.bans.orEmpty().any(ContentBanPredicate)

    @JvmStatic
    fun getContentCreationBanTime(user: User): Long? =
        user.bans.orEmpty().filter(ContentBanPredicate).maxOfOrNull { it.dateUntil }
}
