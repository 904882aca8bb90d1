/*
 * Binds what comments and replies show alike, for two kinds of row. bindComment, unbindComment and
 * bindAttachmentContent work on a BaseCommentHolder, whose params give the selection, fade and
 * show state. bind, unbind and openReactions work on a BaseCommentViewHolder, where each view may
 * be null and is skipped if so, and the attachment lives in the swipe helper. Subclasses supply
 * isReply, which picks the background colour, and may extend bindComment.
 */
package mobi.garlavel.comments.binders.common

import app.comments.viewholders.BaseCommentViewHolder
import mobi.garlavel.comments.binders.base.CommentBaseAttachmentContentBinder
import mobi.garlavel.comments.binders.base.CommentBaseAvatarBinder
import mobi.garlavel.comments.binders.base.CommentBaseBinder
import mobi.garlavel.comments.binders.base.CommentBaseEditedBinder
import mobi.garlavel.comments.binders.base.CommentBaseUnsmilesBinder
import mobi.garlavel.comments.binders.base.CommentBaseTimeBinder
import mobi.garlavel.comments.binders.base.CommentBaseVerifiedBinder
import mobi.garlavel.comments.binders.base.CommentSmilesBinder
import mobi.garlavel.comments.binders.base.CommentTextBinder
import mobi.garlavel.comments.binders.base.ShareButtonBinder
import mobi.garlavel.comments.holders.BaseCommentHolder
import mobi.garlavel.comments.holders.CommonCommentHolder
import mobi.garlavel.comments.utils.getApprovedAttachmentContent
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.GarlaVel

/**
 * What comments and replies show alike: author, text, attachment, time, marks, smiles, the
 * selection box, the fade and the shine of an opened comment.
 */
abstract class CommentCommonBinder(
    private val avatarBinder: CommentBaseAvatarBinder,
    private val textBinder: CommentTextBinder,
    private val attachmentContentBinder: CommentBaseAttachmentContentBinder,
    private val nicknameBinder: CommentCommonNicknameBinder,
    private val timeBinder: CommentBaseTimeBinder,
    private val verifiedBinder: CommentBaseVerifiedBinder,
    private val editedBinder: CommentBaseEditedBinder,
    private val smilesBinder: CommentSmilesBinder,
    private val unsmilesBinder: CommentBaseUnsmilesBinder,
    private val selectorBinder: CommentCommonSelectorBinder,
    private val foregroundBinder: CommentCommonForegroundBinder,
    private val backgroundBinder: CommentCommonBackgroundBinder,
    private val showBinder: CommentCommonShowBinder,
    private val shareButtonBinder: ShareButtonBinder
) : CommentBaseBinder {

    /**
     * Only the background colour depends on it, on both paths.
     */
    protected abstract val isReply: Boolean

    override fun bindComment(comment: Comment, holder: BaseCommentHolder<*, *>) {
        // The cast throws for a holder that is not a CommonCommentHolder.
        val commonHolder = holder as CommonCommentHolder<*>
        val params = commonHolder.params
        avatarBinder.bind(holder.userAvatarImageView, comment)
        nicknameBinder.bind(holder.nicknameTextView, comment)
        textBinder.bind(holder.commentTextView, comment)
        timeBinder.bind(holder.commentTimeTextView, comment)
        verifiedBinder.bind(holder.confirmedUserIconView, comment)
        editedBinder.bind(holder.commentEditedIconView, comment)
        smilesBinder.bind(holder.smileView, holder.smileCounterTextView, comment)
        unsmilesBinder.bind(holder.unsmileImageView, comment)
        shareButtonBinder.bind(holder.shareCommentImageView, comment)
        selectorBinder.bind(commonHolder.commentSelectorImageView, params)
        backgroundBinder.bind(holder.commentLayout, isReply)
        foregroundBinder.bind(holder.commentLayout, params.isFaded)
        showBinder.bind(commonHolder)
        // The attachment is bound last, through the overridable bindAttachmentContent; a null
        // approved attachment hides it.
        bindAttachmentContent(getApprovedAttachmentContent(comment), holder)
    }

    /**
     * This releases only the avatar load, the attachment and the show state; every other view is
     * set again by the next bindComment.
     */
    override fun unbindComment(holder: BaseCommentHolder<*, *>) {
        avatarBinder.unbind(holder.userAvatarImageView)
        attachmentContentBinder.unbind(holder.getContentViewHolder())
        showBinder.unbind(holder as CommonCommentHolder<*>)
    }

    override fun bindAttachmentContent(content: GarlaVel?, holder: BaseCommentHolder<*, *>) {
        attachmentContentBinder.bind(holder.getContentViewHolder(), content)
    }

    /** An island row: the views it has of the common ones (each may be absent from its layout). */
    override fun bind(comment: Comment, holder: BaseCommentViewHolder<*, *>) {
        // Each view is bound only when its layout has it.
        holder.commentAvatar?.let { avatarBinder.bind(it, comment) }
        holder.commentNick?.let { nicknameBinder.bind(it, comment) }
        holder.commentText?.let { textBinder.bind(it, comment) }
        holder.commentDate?.let { timeBinder.bind(it, comment) }
        holder.verifiedUser?.let { verifiedBinder.bind(it, comment) }
        holder.commentEdited?.let { editedBinder.bind(it, comment) }
        val smileView = holder.smileUp
        val smileCounter = holder.smileCounter
        // Smiles need both the button and the counter, since one binder sets both.
        if (smileView != null && smileCounter != null) {
            smilesBinder.bind(smileView, smileCounter, comment)
        }
        holder.smileDown?.let { unsmilesBinder.bind(it, comment) }
        // The share button goes in even when null, because ShareButtonBinder takes a nullable
        // view.
        shareButtonBinder.bind(holder.shareButton, comment)
        // The background and fade are applied only when the row has its item container.
        holder.commentItem?.let {
            backgroundBinder.bind(it, isReply)
            foregroundBinder.bind(it, holder.params.isFaded)
        }
        // On this path the attachment goes to the swipe helper's content view holder.
        openReactions(getApprovedAttachmentContent(comment), holder)
    }

    override fun unbind(holder: BaseCommentViewHolder<*, *>) {
        holder.commentAvatar?.let { avatarBinder.unbind(it) }
        // The avatar is cleared only when the row has one; the attachment is hidden in every case.
        attachmentContentBinder.unbind(holder.swipeHelper.contentViewHolder)
    }

    override fun openReactions(content: GarlaVel?, holder: BaseCommentViewHolder<*, *>) {
        // The same binding as bind's last step, so the attachment can be shown again later with
        // other content, or hidden by passing null.
        attachmentContentBinder.bind(holder.swipeHelper.contentViewHolder, content)
    }
}
