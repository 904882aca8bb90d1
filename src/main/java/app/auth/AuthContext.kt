package app.auth

/**
 * The social network a sign-in goes through.
 */
enum class AuthContext {
    TWITTER
}
