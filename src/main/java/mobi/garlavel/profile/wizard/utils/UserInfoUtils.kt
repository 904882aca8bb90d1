package mobi.garlavel.profile.wizard.utils

import mobi.garlavel.model.UserInfo
import mobi.garlavel.rest.content.User

/**
 * The signed-in user's session data as a user of the REST model.
 */
object UserInfoUtils {

    @JvmStatic
    fun covertTo(userInfo: UserInfo): User = User().apply {
        id = userInfo.uid
        nick = userInfo.nick
        cover_url = userInfo.coverUrl
        is_verified = userInfo.isVerified
    }
}
