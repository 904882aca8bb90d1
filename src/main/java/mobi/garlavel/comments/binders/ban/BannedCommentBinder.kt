/*
 * Fills a banned comment's row in the own comments list. bind takes a CommentedContent and passes
 * each piece to a single-purpose binder: author, text, attachment, the thumb of the content it was
 * written on, and the hot, verified, time and edited marks. unbind releases the two image loads
 * and hides the attachment. It has to run before the row is reused, so an image that is still
 * loading doesn't land in a recycled view.
 */
package mobi.garlavel.comments.binders.ban

import android.view.View
import javax.inject.Inject
import mobi.garlavel.comments.binders.base.BaseThumbBinder
import mobi.garlavel.comments.binders.base.CommentBaseAttachmentContentBinder
import mobi.garlavel.comments.binders.base.CommentBaseAvatarBinder
import mobi.garlavel.comments.binders.base.CommentBaseEditedBinder
import mobi.garlavel.comments.binders.base.CommentBaseHotBinder
import mobi.garlavel.comments.binders.base.CommentBaseNicknameBinder
import mobi.garlavel.comments.binders.base.CommentBaseTimeBinder
import mobi.garlavel.comments.binders.base.CommentBaseVerifiedBinder
import mobi.garlavel.comments.binders.base.CommentTextBinder
import mobi.garlavel.comments.holders.BannedCommentViewHolder
import mobi.garlavel.comments.utils.getApprovedAttachmentContent
import mobi.garlavel.rest.content.MyCommented

/** A banned comment's row in the own comments list: the comment and the content it was written on, without smiles or replies. */
class BannedCommentBinder @Inject constructor(
    private val avatarBinder: CommentBaseAvatarBinder,
    private val textBinder: CommentTextBinder,
    private val attachmentContentBinder: CommentBaseAttachmentContentBinder,
    private val thumbBinder: BaseThumbBinder,
    private val hotBinder: CommentBaseHotBinder,
    private val nicknameBinder: CommentBaseNicknameBinder,
    private val verifiedBinder: CommentBaseVerifiedBinder,
    private val timeBinder: CommentBaseTimeBinder,
    private val editedBinder: CommentBaseEditedBinder
) {

    fun bind(holder: BannedCommentViewHolder, comment: MyCommented.CommentedContent) {
        avatarBinder.bind(holder.commentAvatarImageView, comment)
        textBinder.bind(holder.commentTextView, comment)
        // Only the attachment returned by getApprovedAttachmentContent is shown; a null result
        // hides the attachment view.
        attachmentContentBinder.bind(holder.contentViewHolder, getApprovedAttachmentContent(comment))
        thumbBinder.bind(holder.thumbImageView, comment.content)
        // Shown only when the content is non-null and isRepublished is true; null content hides
        // the icon.
        holder.repubIconView.visibility = if (comment.content?.isRepublished == true) View.VISIBLE else View.GONE
        hotBinder.bind(holder.hotCommentIconView, comment)
        nicknameBinder.bind(holder.nicknameTextView, comment)
        verifiedBinder.bind(holder.confirmedUserIconView, comment)
        timeBinder.bind(holder.commentTimeTextView, comment)
        editedBinder.bind(holder.commentEditedIconView, comment)
    }

    /**
     * The marks are not reset here because every bind sets their visibility again.
     */
    fun unbind(holder: BannedCommentViewHolder) {
        avatarBinder.unbind(holder.commentAvatarImageView)
        thumbBinder.unbind(holder.thumbImageView)
        attachmentContentBinder.unbind(holder.contentViewHolder)
    }
}
