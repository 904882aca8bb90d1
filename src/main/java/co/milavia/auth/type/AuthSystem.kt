package co.milavia.auth.type

/**
 * The ways a user can sign in, each with the keys of its login and registration screens (the
 * screen keys AuthFragmentCreator makes fragments of) and the name the server knows it by.
 */
enum class AuthSystem(val loginViewTag: String, val registerViewTag: String, val serverName: String) {
    EMAIL(EMAIL_VIEW, EMAIL_VIEW, "email"),
    FACEBOOK(SOCIAL_LOGIN_VIEW, SOCIAL_REGISTER_VIEW, "facebook"),
    GOOGLE(SOCIAL_LOGIN_VIEW, SOCIAL_REGISTER_VIEW, "google"),
    TWITTER(SOCIAL_LOGIN_VIEW, SOCIAL_REGISTER_VIEW, "twitter"),
    VK(SOCIAL_LOGIN_VIEW, SOCIAL_REGISTER_VIEW, "vk"),
    ODNOKLASSNIKI(SOCIAL_LOGIN_VIEW, SOCIAL_REGISTER_VIEW, "odnoklassniki"),
    APPLE(SOCIAL_LOGIN_VIEW, SOCIAL_REGISTER_VIEW, "apple")
}

/** The email sign-in screen: its log-in and sign-up tabs. */
const val EMAIL_VIEW = "FragmentEmailAuthView"
const val SOCIAL_LOGIN_VIEW = "FragmentSocialLoginView"
const val SOCIAL_REGISTER_VIEW = "FragmentSocialRegisterView"
