package mobi.garlavel.social.share

import kotlinx.parcelize.Parcelize
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.GarlaVel

/** A content shared from a feed: its feed's tracking category and value. */
@Parcelize
class ShareContentRefer(val content: GarlaVel, val category: String?, val value: String?) : ShareRefer()

/** A comment shared with its content. */
@Parcelize
class ShareCommentRefer(val comment: Comment, val content: GarlaVel, val category: String?) : ShareRefer()

/** A link shared; a compilation's link carries the compilation's id. */
@Parcelize
class ShareLinkRefer(val url: String, val compilationId: String?) : ShareRefer()
