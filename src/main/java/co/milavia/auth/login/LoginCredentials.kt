package co.`milavia`.auth.login

/**
 * What a login hands the server: the email and password, or the social network's user id, token
 * and (OAuth 1) secret.
 */
data class LoginCredentials(
    val uid: String,
    val token: String,
    val secret: String? = null
)
