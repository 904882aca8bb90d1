/*
 * Binds a reply row. CommentCommonBinder, fed with this class's binders, does everything common to
 * comment rows, and this class then sets the row's level indicator. It serves two holder families:
 * bindComment for ReplyHolder, which also gets a separator, and bind for LevelsCommentViewHolder.
 * isReply is overridden to true for the base class to read.
 */
package mobi.garlavel.comments.binders.reply

import app.comments.viewholders.BaseCommentViewHolder
import app.comments.viewholders.LevelsCommentViewHolder
import javax.inject.Inject
import mobi.garlavel.comments.binders.base.CommentBaseAvatarBinder
import mobi.garlavel.comments.binders.base.CommentBaseEditedBinder
import mobi.garlavel.comments.binders.base.CommentBaseTimeBinder
import mobi.garlavel.comments.binders.base.CommentBaseUnsmilesBinder
import mobi.garlavel.comments.binders.base.CommentBaseVerifiedBinder
import mobi.garlavel.comments.binders.base.CommentSmilesBinder
import mobi.garlavel.comments.binders.base.CommentTextBinder
import mobi.garlavel.comments.binders.base.ShareButtonBinder
import mobi.garlavel.comments.binders.comment.CommentAttachmentContentBinder
import mobi.garlavel.comments.binders.comment.CommentSeparatorBinder
import mobi.garlavel.comments.binders.common.CommentCommonBackgroundBinder
import mobi.garlavel.comments.binders.common.CommentCommonBinder
import mobi.garlavel.comments.binders.common.CommentCommonForegroundBinder
import mobi.garlavel.comments.binders.common.CommentCommonNicknameBinder
import mobi.garlavel.comments.binders.common.CommentCommonSelectorBinder
import mobi.garlavel.comments.binders.common.CommentCommonShowBinder
import mobi.garlavel.comments.holders.BaseCommentHolder
import mobi.garlavel.comments.holders.ReplyHolder
import mobi.garlavel.rest.content.Comment

/** A reply: the common views, indented by its level's dots. */
class ReplyBinder @Inject constructor(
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
    foregroundBinder: CommentCommonForegroundBinder,
    backgroundBinder: CommentCommonBackgroundBinder,
    showBinder: CommentCommonShowBinder,
    private val separatorBinder: CommentSeparatorBinder,
    shareButtonBinder: ShareButtonBinder
) : CommentCommonBinder(
    avatarBinder, textBinder, attachmentContentBinder, nicknameBinder, timeBinder, verifiedBinder, editedBinder,
    smilesBinder, unsmilesBinder, selectorBinder, foregroundBinder, backgroundBinder, showBinder, shareButtonBinder
) {
    /**
     * This is true for every row this binder serves.
     */
    override val isReply = true

    override fun bindComment(comment: Comment, holder: BaseCommentHolder<*, *>) {
        // The common views are bound first. The cast that follows throws for a holder that is not
        // a ReplyHolder, and by then the common part is already bound.
        super.bindComment(comment, holder)
        val replyHolder = holder as ReplyHolder
        // The level from the params is passed to setCount unchanged; for example, a level of 2
        // passes 2.
        replyHolder.levelsView.setCount(replyHolder.params.level)
        // The separator follows isNeedSeparator. The bind path below has no separator step.
        separatorBinder.bind(replyHolder.commentSeparatorView, replyHolder.params.isNeedSeparator)
    }

    /** The island's reply row (LevelsCommentViewHolder): its level's dots too. */
    override fun bind(comment: Comment, holder: BaseCommentViewHolder<*, *>) {
        super.bind(comment, holder)
        // A holder of another type gets only the common views and no level.
        if (holder is LevelsCommentViewHolder) {
            holder.levelsView.setCount(holder.params.level)
        }
    }
}
