package mobi.garlavel.explore2.criterion

/**
 * The second explore screen: whether it is on, and which of its sections are.
 */
interface ExploreTwo {
    val isEnabled: Boolean
    val bestEnabled: Boolean
    val categoriesEnabled: Boolean
    val channelsEnabled: Boolean
    val chatsEnabled: Boolean
    val commentsEnabled: Boolean
    val memesEnabled: Boolean
    val searchEnabled: Boolean
    val usersEnabled: Boolean
}
