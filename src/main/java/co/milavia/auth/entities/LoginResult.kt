package co.`milavia`.auth.entities

import co.`milavia`.auth.rest.content.AccessToken
import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.auth.user.AuthUser

/**
 * A login's outcome: the server's token for the account, or, when the social account has no
 * account of the app yet, the user to register (needRegister).
 */
data class LoginResult(
    val authSystem: AuthSystem,
    val accessToken: AccessToken?,
    val user: AuthUser?,
    val needRegister: Boolean = false
) {
    companion object {
        @JvmStatic
        fun register(authSystem: AuthSystem, user: AuthUser?) = LoginResult(authSystem, null, user, true)
    }
}
