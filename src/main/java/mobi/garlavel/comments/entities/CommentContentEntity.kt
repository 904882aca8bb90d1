package mobi.garlavel.comments.entities

/**
 * A content that a stored comment's list belongs to: the content's id.
 */
data class CommentContentEntity(val contentId: String)
