package mobi.garlavel.orm.model

/**
 * Unread counters of the menu sections, as the server gives them and as they are kept.
 */
data class Counters @JvmOverloads constructor(
    val featured: Int = 0,
    val collective: Int = 0,
    val news: Int = 0,
    val subscriptions: Int = 0,
    val recommended: Int = 0
)
