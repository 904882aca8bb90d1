package co.`milavia`.auth.social.token

import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.auth.user.AuthUser

/**
 * What a social network hands back after a sign-in: its token (and secret, for OAuth 1 networks),
 * the id token where the network has one, whether the user is under the app's minimum age, and
 * the user.
 */
data class SocialToken(
    val authSystem: AuthSystem,
    val token: String,
    val tokenSecret: String?,
    val idToken: String?,
    val isUnderage: Boolean,
    val user: AuthUser,
    /** Google's token of the older sign-in, which a migration of the account hands on. */
    val oldToken: String? = null
) {
    val secret: String?
        get() = tokenSecret
}
