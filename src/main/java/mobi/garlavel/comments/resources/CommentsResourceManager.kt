/*
 * Each colour and string is resolved from the injected Context on every read, and nothing is
 * cached, so each value reflects the context's resources at the moment it is read. The
 * placeholders choose between the new-comment text, the generic answer text and the answer text
 * that names a user.
 */
package mobi.garlavel.comments.resources

import android.content.Context
import androidx.core.content.ContextCompat
import javax.inject.Inject
import mobi.garlavel.R

/**
 * The colours and texts of the comments list and of its input.
 */
class CommentsResourceManager @Inject constructor(private val context: Context) {

    val commentBackgroundColor: Int get() = color(R.color.comments_background)
    val replyBackgroundColor: Int get() = color(R.color.comments_reply_background)
    val openedCommentColor: Int get() = color(R.color.comments_opened_background)
    val commentFadeColor: Int get() = color(R.color.comment_fade_color)
    val tintSmileColor: Int get() = color(R.color.comments_smile_tint)
    val activeSmileColor: Int get() = color(R.color.comments_smile_active)
    val activeUnsmileColor: Int get() = color(R.color.comments_unsmile_active)
    val ownCommentNickColor: Int get() = color(R.color.comments_own_nick)
    val contentCreatorNickColor: Int get() = color(R.color.comments_creator_nick)
    val nickColor: Int get() = color(R.color.comments_nick)
    val mentionColor: Int get() = color(R.color.comments_mention)

    val commentCreatePlaceholder: String get() = context.getString(R.string.comments_comment_create_placeholder)
    val commentAnswerPlaceholder: String get() = context.getString(R.string.comments_answer_create_placeholder)

    /**
     * A null or empty nick falls back to the generic answer placeholder; any other nick is
     * formatted into the named answer string.
     */
    fun answerPlaceholder(nick: String?): String =
        if (nick.isNullOrEmpty()) commentAnswerPlaceholder else context.getString(R.string.comments_answer_to_placeholder, nick)

    /**
     * ContextCompat.getColor resolves the colour through the context the same way on every API
     * level.
     */
    private fun color(id: Int) = ContextCompat.getColor(context, id)
}
