package mobi.garlavel.profile.utils

import mobi.garlavel.bans.BanType
import mobi.garlavel.rest.content.UserBan

/**
 * Predicate that matches [UserBan]s of type [BanType.CONTENT].
 */
internal object ContentBanPredicate : (UserBan) -> Boolean {

    /**
     * Matches only when the type value resolves to BanType.CONTENT.
     */
    override fun invoke(ban: UserBan): Boolean =
        BanType.CONTENT == BanType.getTypeByValue(ban.type)
}
