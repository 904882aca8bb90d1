package co.milavia.auth.type

/** The ways a user can sign in. */
enum class AuthSystem {
    EMAIL,
    FACEBOOK,
    GOOGLE,
    TWITTER,
    VK,
    ODNOKLASSNIKI,
    APPLE
}
