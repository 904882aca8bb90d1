package mobi.garlavel.comments.controllers

import com.sothree.slidinguppanel.SlidingUpPanelLayout
import javax.inject.Inject
import mobi.garlavel.comments.CommentsFragment
import mobi.garlavel.gallery.MonoGalleryIntentInfo
import mobi.garlavel.rest.content.Comment

/**
 * Opens the comments panel on the comment that a link or a notification named: the panel slides
 * up and shows the comment highlighted, with its replies open when a reply was named.
 */
class CommentShowController @Inject constructor() {

    fun openCommentsIfNeed(
        intentInfo: MonoGalleryIntentInfo?,
        commentsFragment: CommentsFragment?,
        slidingLayout: SlidingUpPanelLayout?
    ) {
        val commentId = intentInfo?.commentId ?: return
        if (commentsFragment == null) {
            return
        }
        val comment = Comment().apply {
            id = commentId
            cid = intentInfo.contentId
        }
        commentsFragment.setContent(intentInfo.contentId, comment, intentInfo.replyCommentId != null, false)
        slidingLayout?.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
    }
}
