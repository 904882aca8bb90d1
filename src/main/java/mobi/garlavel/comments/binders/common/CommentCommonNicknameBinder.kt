package mobi.garlavel.comments.binders.common

import android.widget.TextView
import javax.inject.Inject
import mobi.garlavel.comments.resources.CommentsResourceManager
import mobi.garlavel.rest.content.Comment

/** The author's nick, in the colour of the nicks of the list. */
class CommentCommonNicknameBinder @Inject constructor(private val resourceManager: CommentsResourceManager) {
    fun bind(nickname: TextView, comment: Comment) {
        nickname.text = comment.user?.nick.orEmpty()
        nickname.setTextColor(resourceManager.nickColor)
    }
}
