package contentmapping

import mobi.garlavel.comments.utils.getApprovedAttachmentContent
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.GarlaVel

/**
 * The content a comment shows: its first attachment that is approved and neither deleted nor
 * abused, else null.
 */
object CommentContentMapper {

    fun toContent(comment: Comment): GarlaVel? = getApprovedAttachmentContent(comment)
}
