package mobi.garlavel.explore2.dto

/**
 * One tab of the explore screen or of a search's results.
 */
data class Tab(
    val id: Int,
    val name: String
)
