package mobi.garlavel.profile.settings.mvi.domain.entity

/**
 * A network of the settings' list: whether the account is linked with it, and whether linking
 * it is under way.
 */
data class SocialNetwork(
    val type: SocialType,
    val isConnected: Boolean,
    val connecting: Boolean = false
) {
    val title: String
        get() = type.title
}
