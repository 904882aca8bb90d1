/*
 * Puts the author's nick in a TextView, or an empty string when the user or nick is null.
 */
package mobi.garlavel.comments.binders.base

import android.widget.TextView
import javax.inject.Inject
import mobi.garlavel.rest.content.Comment

/** The author's nick. */
class CommentBaseNicknameBinder @Inject constructor() {
    fun bind(nickname: TextView, comment: Comment) {
        nickname.text = comment.user?.nick.orEmpty()
    }
}
