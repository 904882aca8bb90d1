/*
 * Fills a row of the own-comments list along two parallel paths. bindComment, unbindComment and
 * bindAttachmentContent serve BaseCommentHolder rows, while bind, unbind and openReactions serve
 * BaseCommentViewHolder rows. Both paths hand each view to a shared per-field binder and then add
 * what only this list shows: the hot icon, the replies count, the deleted label, the thumb of the
 * commented content and the republication icon. The commented content is taken only when the
 * comment is a MyCommented.CommentedContent and is null otherwise. Unbinding releases the avatar,
 * the thumb and the attachment view.
 */
package mobi.garlavel.comments.binders.mycomment

import android.view.View
import app.comments.viewholders.BaseCommentViewHolder
import app.comments.viewholders.MyCommentViewHolder
import javax.inject.Inject
import mobi.garlavel.comments.binders.base.BaseThumbBinder
import mobi.garlavel.comments.binders.base.CommentBaseAttachmentContentBinder
import mobi.garlavel.comments.binders.base.CommentBaseAvatarBinder
import mobi.garlavel.comments.binders.base.CommentBaseBinder
import mobi.garlavel.comments.binders.base.CommentBaseDeleteBinder
import mobi.garlavel.comments.binders.base.CommentBaseEditedBinder
import mobi.garlavel.comments.binders.base.CommentBaseHotBinder
import mobi.garlavel.comments.binders.base.CommentBaseNicknameBinder
import mobi.garlavel.comments.binders.base.CommentBaseRepliesBinder
import mobi.garlavel.comments.binders.base.CommentBaseSmilesBinder
import mobi.garlavel.comments.binders.base.CommentBaseTimeBinder
import mobi.garlavel.comments.binders.base.CommentBaseUnsmilesBinder
import mobi.garlavel.comments.binders.base.CommentBaseVerifiedBinder
import mobi.garlavel.comments.binders.base.CommentTextBinder
import mobi.garlavel.comments.holders.BaseCommentHolder
import mobi.garlavel.comments.holders.MyCommentHolder
import mobi.garlavel.comments.utils.getApprovedAttachmentContent
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.MyCommented

/**
 * A row of the own comments list: the comment as in the content's comments, with its replies'
 * count, whether it is hot or deleted, and the thumb of the content it was written on (marked when
 * that content is a republication).
 */
class MyCommentBinder @Inject constructor(
    private val avatarBinder: CommentBaseAvatarBinder,
    private val textBinder: CommentTextBinder,
    private val attachmentContentBinder: CommentBaseAttachmentContentBinder,
    private val nicknameBinder: CommentBaseNicknameBinder,
    private val timeBinder: CommentBaseTimeBinder,
    private val verifiedBinder: CommentBaseVerifiedBinder,
    private val editedBinder: CommentBaseEditedBinder,
    private val smilesBinder: CommentBaseSmilesBinder,
    private val unsmilesBinder: CommentBaseUnsmilesBinder,
    private val hotBinder: CommentBaseHotBinder,
    private val repliesBinder: CommentBaseRepliesBinder,
    private val deleteBinder: CommentBaseDeleteBinder,
    private val thumbBinder: BaseThumbBinder
) : CommentBaseBinder {

    /**
     * The holder is cast to MyCommentHolder without a check, so a holder of another type throws
     * ClassCastException. Common views are reached through the base holder and the list's own
     * views through myHolder.
     */
    override fun bindComment(comment: Comment, holder: BaseCommentHolder<*, *>) {
        val myHolder = holder as MyCommentHolder
        // This is null for a comment that is not a MyCommented.CommentedContent. thumbBinder then
        // gets null, and the repub icon stays hidden because null == true is false.
        val content = (comment as? MyCommented.CommentedContent)?.content
        avatarBinder.bind(holder.userAvatarImageView, comment)
        textBinder.bind(holder.commentTextView, comment)
        nicknameBinder.bind(holder.nicknameTextView, comment)
        timeBinder.bind(holder.commentTimeTextView, comment)
        verifiedBinder.bind(holder.confirmedUserIconView, comment)
        editedBinder.bind(holder.commentEditedIconView, comment)
        smilesBinder.bind(holder.smileView, holder.smileCounterTextView, comment)
        unsmilesBinder.bind(holder.unsmileImageView, comment)
        hotBinder.bind(myHolder.hotCommentIconView, comment)
        repliesBinder.bind(myHolder.repliesContainer, myHolder.repliesCounter, comment)
        deleteBinder.bind(myHolder.deletedTextView, comment)
        thumbBinder.bind(myHolder.thumbImageView, content)
        myHolder.repubIconView.visibility = if (content?.isRepublished == true) View.VISIBLE else View.GONE
        // Only the approved attachment content is passed on, through the same method a later
        // attachment-only rebind uses.
        bindAttachmentContent(getApprovedAttachmentContent(comment), holder)
    }

    /**
     * Releases only the avatar, the thumb and the attachment view. The other views keep their
     * values until the next bindComment overwrites them.
     */
    override fun unbindComment(holder: BaseCommentHolder<*, *>) {
        avatarBinder.unbind(holder.userAvatarImageView)
        // This is the same unchecked cast as in bindComment.
        thumbBinder.unbind((holder as MyCommentHolder).thumbImageView)
        attachmentContentBinder.unbind(holder.getContentViewHolder())
    }

    override fun bindAttachmentContent(content: GarlaVel?, holder: BaseCommentHolder<*, *>) {
        attachmentContentBinder.bind(holder.getContentViewHolder(), content)
    }

    /** The island's own-comment row (MyCommentViewHolder), as [bindComment] shows the current one. */
    override fun bind(comment: Comment, holder: BaseCommentViewHolder<*, *>) {
        // As in bindComment, this is null unless the comment is a MyCommented.CommentedContent.
        val content = (comment as? MyCommented.CommentedContent)?.content
        // Each view of this holder type is nullable, so a view that is absent is skipped rather
        // than bound.
        holder.commentAvatar?.let { avatarBinder.bind(it, comment) }
        holder.commentText?.let { textBinder.bind(it, comment) }
        holder.commentNick?.let { nicknameBinder.bind(it, comment) }
        holder.commentDate?.let { timeBinder.bind(it, comment) }
        holder.verifiedUser?.let { verifiedBinder.bind(it, comment) }
        holder.commentEdited?.let { editedBinder.bind(it, comment) }
        val smileView = holder.smileUp
        val smileCounter = holder.smileCounter
        // Smiles are bound only when both the button and its counter exist, because the smiles
        // binder takes them together.
        if (smileView != null && smileCounter != null) {
            smilesBinder.bind(smileView, smileCounter, comment)
        }
        holder.smileDown?.let { unsmilesBinder.bind(it, comment) }
        // The list's own views exist only on MyCommentViewHolder. Any other holder gets just the
        // common views, and no cast can fail.
        if (holder is MyCommentViewHolder) {
            hotBinder.bind(holder.topIcon, comment)
            repliesBinder.bind(holder.repliesContainer2, holder.repliesText, comment)
            deleteBinder.bind(holder.deleteIndicator, comment)
            // The commented content's thumb goes into the view named repostButton.
            thumbBinder.bind(holder.repostButton, content)
            holder.repubIcon.visibility = if (content?.isRepublished == true) View.VISIBLE else View.GONE
        }
        openReactions(getApprovedAttachmentContent(comment), holder)
    }

    /**
     * Unlike unbindComment, this path releases the thumb only for a MyCommentViewHolder.
     */
    override fun unbind(holder: BaseCommentViewHolder<*, *>) {
        holder.commentAvatar?.let { avatarBinder.unbind(it) }
        if (holder is MyCommentViewHolder) {
            thumbBinder.unbind(holder.repostButton)
        }
        attachmentContentBinder.unbind(holder.swipeHelper.contentViewHolder)
    }

    /**
     * Binds into the content holder kept by the holder's swipeHelper, which is the same one unbind
     * releases.
     */
    override fun openReactions(content: GarlaVel?, holder: BaseCommentViewHolder<*, *>) {
        attachmentContentBinder.bind(holder.swipeHelper.contentViewHolder, content)
    }
}
