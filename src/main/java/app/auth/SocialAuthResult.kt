package app.auth

/**
 * The tokens and profile a social sign-in hands to the app's own login.
 */
data class SocialAuthResult(
    val authContext: AuthContext,
    val token: String,
    val tokenSecret: String?,
    val userId: String,
    val name: String?,
    val email: String?,
    val photoUrl: String?
)
