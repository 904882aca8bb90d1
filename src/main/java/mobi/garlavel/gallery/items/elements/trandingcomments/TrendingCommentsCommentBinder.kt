/*
 * Fills one trending-comment row from a Comment. It hands each view to the matching comment binder
 * and sets the smile and reply counts as plain text. The experiment binder gets the row last.
 * unbind undoes only the avatar and the experiment's changes, and TrendingCommentsAdapter calls it
 * when a row is recycled. Each binder is injected, so the row looks the way those shared comment
 * binders make it.
 */
package mobi.garlavel.gallery.items.elements.trandingcomments

import androidx.fragment.app.Fragment
import javax.inject.Inject
import mobi.garlavel.comments.binders.base.CommentBaseAvatarBinder
import mobi.garlavel.comments.binders.base.CommentBaseEditedBinder
import mobi.garlavel.comments.binders.base.CommentBaseHotBinder
import mobi.garlavel.comments.binders.base.CommentBaseSmilesBinder
import mobi.garlavel.comments.binders.base.CommentBaseTimeBinder
import mobi.garlavel.comments.binders.base.CommentBaseUnsmilesBinder
import mobi.garlavel.comments.binders.base.CommentBaseVerifiedBinder
import mobi.garlavel.comments.binders.base.CommentTextBinder
import mobi.garlavel.comments.binders.base.ShareButtonBinder
import mobi.garlavel.comments.binders.comment.CommentAttachmentContentBinder
import mobi.garlavel.comments.binders.comment.CommentBaloonBinder
import mobi.garlavel.comments.binders.comment.CommentForegroundBinder
import mobi.garlavel.comments.binders.comment.CommentRepliesBinder
import mobi.garlavel.comments.binders.comment.CommentSeparatorBinder
import mobi.garlavel.comments.binders.common.CommentCommonBackgroundBinder
import mobi.garlavel.comments.binders.common.CommentCommonNicknameBinder
import mobi.garlavel.comments.binders.common.CommentCommonSelectorBinder
import mobi.garlavel.comments.binders.common.CommentCommonShowBinder
import mobi.garlavel.rest.content.Comment

/**
 * One row of the trending comments element: the comment as the comments screen shows it (author,
 * text, time, marks, smiles, replies), and the meme the experiment puts beside it.
 */
class TrendingCommentsCommentBinder @Inject constructor(
    private val fragment: Fragment,
    private val avatarBinder: CommentBaseAvatarBinder,
    private val textBinder: CommentTextBinder,
    private val attachmentBinder: CommentAttachmentContentBinder,
    private val nicknameBinder: CommentCommonNicknameBinder,
    private val timeBinder: CommentBaseTimeBinder,
    private val verifiedBinder: CommentBaseVerifiedBinder,
    private val editedBinder: CommentBaseEditedBinder,
    private val smilesBinder: CommentBaseSmilesBinder,
    private val unsmilesBinder: CommentBaseUnsmilesBinder,
    private val selectorBinder: CommentCommonSelectorBinder,
    private val foregroundBinder: CommentForegroundBinder,
    private val backgroundBinder: CommentCommonBackgroundBinder,
    private val showBinder: CommentCommonShowBinder,
    private val separatorBinder: CommentSeparatorBinder,
    private val hotBinder: CommentBaseHotBinder,
    private val repliesBinder: CommentRepliesBinder,
    private val experimentBinder: TrendingCommentsExperimentBinder,
    private val balloonBinder: CommentBaloonBinder,
    private val shareButtonBinder: ShareButtonBinder
) {

    /**
     * Each call rewrites every view it touches, so a reused holder keeps nothing from its previous
     * comment in those views.
     */
    fun bind(holder: ViewHolderItem, comment: Comment) {
        avatarBinder.bind(holder.commentAvatar, comment)
        nicknameBinder.bind(holder.commentNickTextView, comment)
        textBinder.bind(holder.commentText, comment)
        timeBinder.bind(holder.commentDateTextView, comment)
        verifiedBinder.bind(holder.verifiedUser, comment)
        // toString gives bare digits, so 1500 smiles shows as 1500, with no grouping or short
        // form.
        holder.voteCounter.text = comment.num.smiles.toString()
        // Same plain formatting for the reply count.
        holder.commentReplies.text = comment.num.replies.toString()
        // Runs after the base views are filled, so the experiment binder can change anything they
        // set; the default one only hides the meme layout.
        experimentBinder.bind(holder, comment)
    }

    /**
     * Only the avatar and the experiment state are undone; the text views keep their values until
     * the next bind overwrites them.
     */
    fun unbind(holder: ViewHolderItem) {
        avatarBinder.unbind(holder.commentAvatar)
        // Gives the experiment binder a chance to release what it set in bind; for the default
        // binder this does nothing.
        experimentBinder.unbind(holder)
    }
}
