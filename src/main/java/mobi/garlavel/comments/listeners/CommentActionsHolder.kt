/*
 * Groups the tap callbacks that comment rows call, with one nullable slot for each kind of tap.
 * Most slots are typed by the comment class, so a list of one comment subtype gets listeners that
 * take that subtype.
 */
package mobi.garlavel.comments.listeners

import mobi.garlavel.rest.content.Comment

/**
 * The listeners a comments list hands its rows: each one is optional, a row's tap without a
 * listener does nothing.
 */
class CommentActionsHolder<T : Comment> {
    /**
     * Receives both the plain tap and the long tap on a row.
     */
    var commentActionsListener: CommentActionsListener<T>? = null
    var commentAvatarActionListener: CommentAvatarActionListener<T>? = null
    /**
     * This is the one slot not typed by the comment.
     */
    var commentContentActionListener: CommentContentActionListener? = null
    var commentContentThumbActionListener: CommentContentThumbActionListener<T>? = null
    var commentRepliesActionListener: CommentRepliesActionListener<T>? = null
    var commentShareActionListener: CommentShareActionListener<T>? = null
    var commentSmileUnsmileActionListener: CommentSmileUnsmileActionListener<T>? = null
    var commentUpdateRepliesActionListener: CommentUpdateRepliesActionListener<T>? = null
}

/**
 * Plain taps and long taps arrive as separate calls with the same comment.
 */
interface CommentActionsListener<T : Comment> {
    fun onItemClick(comment: T)
    fun onLongItemClick(comment: T)
}

interface CommentAvatarActionListener<T : Comment> {
    fun onAvatarClick(comment: T)
}

interface CommentContentActionListener {
    /**
     * contentId is always given, while commentContentId and commentId may be null.
     */
    fun onContentClick(contentId: String, commentContentId: String?, commentId: String?)
}

interface CommentContentThumbActionListener<T : Comment> {
    fun onThumbClick(comment: T)
}

interface CommentRepliesActionListener<T : Comment> {
    fun onRepliesClick(comment: T)
}

interface CommentShareActionListener<T : Comment> {
    fun onShareClick(comment: T)
}

/**
 * One listener handles both the smile and the unsmile, so the two are set together.
 */
interface CommentSmileUnsmileActionListener<T : Comment> {
    fun onSmileClick(comment: T)
    fun onUnsmileClick(comment: T)
}

interface CommentUpdateRepliesActionListener<T : Comment> {
    fun onUpdateRepliesClick(comment: T)
}
