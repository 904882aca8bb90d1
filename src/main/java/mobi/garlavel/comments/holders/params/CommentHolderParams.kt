/*
 * Holds the display flags passed to each kind of comments row. Each class forwards the shared
 * flags to its parent and adds its own, and the defaults let callers name only what differs.
 */
package mobi.garlavel.comments.holders.params

/**
 * How a comments row shows its comment: selected (mass deletion), faded (while another comment
 * is being answered or edited), highlighted (the comment opened from a link).
 */
open class BaseCommentHolderParams(
    val isSelected: Boolean = false,
    val isFaded: Boolean = false
)

/**
 * isSelectionMode and isShowComment are added here, and a separator is shown by default.
 */
open class CommonCommentHolderParams(
    isSelected: Boolean = false,
    isFaded: Boolean = false,
    val isShowComment: Boolean = false,
    val isSelectionMode: Boolean = false,
    val isNeedSeparator: Boolean = true
) : BaseCommentHolderParams(isSelected, isFaded)

/**
 * newRepliesCount defaults to 0, and replies start closed.
 */
class CommentHolderParams(
    isSelected: Boolean = false,
    isFaded: Boolean = false,
    isShowComment: Boolean = false,
    isSelectionMode: Boolean = false,
    isNeedSeparator: Boolean = true,
    val isRepliesOpened: Boolean = false,
    val newRepliesCount: Int = 0
) : CommonCommentHolderParams(isSelected, isFaded, isShowComment, isSelectionMode, isNeedSeparator)

/**
 * Unlike comments, replies default to no separator, and their level starts at 1.
 */
class ReplyHolderParams(
    isSelected: Boolean = false,
    isFaded: Boolean = false,
    isShowComment: Boolean = false,
    isSelectionMode: Boolean = false,
    isNeedSeparator: Boolean = false,
    val level: Int = 1
) : CommonCommentHolderParams(isSelected, isFaded, isShowComment, isSelectionMode, isNeedSeparator)

/**
 * Only selection is passed on, so isFaded always stays false.
 */
class MyCommentHolderParams(isSelected: Boolean = false) : BaseCommentHolderParams(isSelected)

/**
 * This class stands outside the hierarchy, so deleted rows carry neither selection nor fading.
 */
class DeletedCommentHolderParams(
    val isReply: Boolean = false,
    val isNeedSeparator: Boolean = true
)
