package mobi.garlavel.privacy

/**
 * One consent: whether it applies to the user, whether the user accepted it, and whether the
 * backend knows the user's answer ([synced]).
 */
data class PrivacyFlag(
    val applicable: Boolean,
    val accepted: Boolean,
    val synced: Boolean = true
) {
    /** Nothing stands in the way: the consent does not apply, or it was given. */
    val isPassed: Boolean
        get() = !applicable || accepted
}
