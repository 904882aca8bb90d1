/*
 * A comment's actions sheet: show it for a comment within its content, dismiss it, and attach or
 * detach the host.
 */
package mobi.garlavel.social.share.view.comments

import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.GarlaVel

/** The share sheet of a comment. */
interface CommentsSharePopupViewController {

    fun attach()

    fun detach()

    fun dismissActiveSheet()

    fun showCommentsActionsSheet(content: GarlaVel, comment: Comment)
}
