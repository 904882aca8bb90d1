/*
 * Puts a comment's text into a TextView. Each span returned by MentionsUtils for the comment's
 * mentioned users is coloured and made clickable, and a tap opens that user's profile through the
 * navigation proxy.
 */
package mobi.garlavel.comments.binders.base

import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import javax.inject.Inject
import mobi.garlavel.comments.resources.CommentsResourceManager
import mobi.garlavel.comments.utils.LinkableMovementMethod
import mobi.garlavel.comments.utils.MentionsUtils
import mobi.garlavel.main.NavigationControllerProxy
import mobi.garlavel.rest.content.Comment

/** The comment's text; a mention in it is coloured and opens the mentioned user's profile. */
class CommentTextBinder @Inject constructor(
    private val commentsResourceManager: CommentsResourceManager,
    private val navigationControllerProxy: NavigationControllerProxy
) {

    fun bind(textView: TextView, comment: Comment) {
        // Null text becomes an empty string.
        val text = comment.text.orEmpty()
        val mentions = comment.attachments?.mentionUser
        // Without mentions the plain text is set and the method returns early, so the movement
        // method is left as it was.
        if (mentions.isNullOrEmpty()) {
            textView.text = text
            return
        }
        val spannable = SpannableString(text)
        for (span in MentionsUtils.getMentionSpans(text, mentions)) {
            // The colour span and the click span cover the same range, from span.start to
            // span.end.
            spannable.setSpan(ForegroundColorSpan(commentsResourceManager.mentionColor), span.start, span.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Builds a VIEW intent for the mentioned user's profile link and hands it to
                    // the navigation proxy.
                    navigationControllerProxy.processStartIntent(
                        Intent(Intent.ACTION_VIEW, Uri.parse("garlavel://profile?id=" + span.userId))
                    )
                }
            }, span.start, span.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = spannable
        // A movement method is needed for ClickableSpan to receive taps in a TextView.
        textView.movementMethod = LinkableMovementMethod.getInstance()
    }
}
