package entities

/**
 * A content of the featured feed's stored activity: the content's id.
 */
data class FeedFeaturedActivityContentEntity(val contentId: String)
