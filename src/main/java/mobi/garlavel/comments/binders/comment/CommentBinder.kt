/*
 * Binds a first-level comment row. The shared superclass step fills the common views, then this
 * class adds the hot mark, replies button, new-replies balloon and separator. The row state for
 * these comes from the CommentHolder's params.
 */
package mobi.garlavel.comments.binders.comment

import javax.inject.Inject
import mobi.garlavel.comments.binders.base.CommentBaseAvatarBinder
import mobi.garlavel.comments.binders.base.CommentBaseEditedBinder
import mobi.garlavel.comments.binders.base.CommentBaseHotBinder
import mobi.garlavel.comments.binders.base.CommentBaseTimeBinder
import mobi.garlavel.comments.binders.base.CommentBaseUnsmilesBinder
import mobi.garlavel.comments.binders.base.CommentBaseVerifiedBinder
import mobi.garlavel.comments.binders.base.CommentSmilesBinder
import mobi.garlavel.comments.binders.base.CommentTextBinder
import mobi.garlavel.comments.binders.base.ShareButtonBinder
import mobi.garlavel.comments.binders.common.CommentCommonBackgroundBinder
import mobi.garlavel.comments.binders.common.CommentCommonBinder
import mobi.garlavel.comments.binders.common.CommentCommonNicknameBinder
import mobi.garlavel.comments.binders.common.CommentCommonSelectorBinder
import mobi.garlavel.comments.binders.common.CommentCommonShowBinder
import mobi.garlavel.comments.holders.BaseCommentHolder
import mobi.garlavel.comments.holders.CommentHolder
import mobi.garlavel.comments.holders.params.CommentHolderParams
import mobi.garlavel.rest.content.Comment

/** A first-level comment: the common views, its hot mark, replies, balloon and separator. */
class CommentBinder @Inject constructor(
    avatarBinder: CommentBaseAvatarBinder,
    textBinder: CommentTextBinder,
    attachmentContentBinder: CommentAttachmentContentBinder,
    nicknameBinder: CommentCommonNicknameBinder,
    timeBinder: CommentBaseTimeBinder,
    verifiedBinder: CommentBaseVerifiedBinder,
    editedBinder: CommentBaseEditedBinder,
    smilesBinder: CommentSmilesBinder,
    unsmilesBinder: CommentBaseUnsmilesBinder,
    selectorBinder: CommentCommonSelectorBinder,
    foregroundBinder: CommentForegroundBinder,
    backgroundBinder: CommentCommonBackgroundBinder,
    showBinder: CommentCommonShowBinder,
    private val separatorBinder: CommentSeparatorBinder,
    private val hotBinder: CommentBaseHotBinder,
    private val repliesBinder: CommentRepliesBinder,
    private val baloonBinder: CommentBaloonBinder,
    shareButtonBinder: ShareButtonBinder
) : CommentCommonBinder(
    avatarBinder, textBinder, attachmentContentBinder, nicknameBinder, timeBinder, verifiedBinder, editedBinder,
    smilesBinder, unsmilesBinder, selectorBinder, foregroundBinder, backgroundBinder, showBinder, shareButtonBinder
) {
    /**
     * false selects the comment background colour in the common binder.
     */
    override val isReply = false

    override fun bindComment(comment: Comment, holder: BaseCommentHolder<*, *>) {
        // The common views are bound first; the steps below only add what first-level rows have.
        super.bindComment(comment, holder)
        // The cast throws if the holder is not a CommentHolder; the factory pairs this binder only
        // with CommentHolder rows.
        val commentHolder = holder as CommentHolder
        val params = commentHolder.params
        hotBinder.bind(commentHolder.hotCommentIconView, comment)
        // The replies container hides at zero replies, and the icon turns 180 degrees while
        // params.isRepliesOpened is true.
        repliesBinder.bind(commentHolder.repliesContainer, commentHolder.repliesCounterTextView, commentHolder.repliesIconImageView, comment, params.isRepliesOpened)
        // For example, newRepliesCount 3 shows "+3", and 0 hides the balloon.
        baloonBinder.bind(commentHolder.commentBaloonLayout, commentHolder.commentBaloonTextView, params.newRepliesCount)
        // The separator is visible only when params.isNeedSeparator is true.
        separatorBinder.bind(commentHolder.commentSeparatorView, params.isNeedSeparator)
    }
}
