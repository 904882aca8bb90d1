package mobi.garlavel.privacy

/**
 * The kinds of consent the app asks for; [value] is how the backend names each.
 */
enum class PrivacyType(val value: String) {
    GDPR("gdpr"),
    CCPA("ccpa"),
    LGPD("lgpd"),
    PRIVACY("privacy")
}
