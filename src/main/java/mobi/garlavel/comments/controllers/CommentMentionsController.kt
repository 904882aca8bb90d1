package mobi.garlavel.comments.controllers

import androidx.fragment.app.Fragment
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.comments.models.MentionSpan
import mobi.garlavel.comments.viewmodels.CommentsManager
import mobi.garlavel.rest.content.User
import mobi.garlavel.social.auth.AuthSessionManager

/**
 * Mentions in the input: while the word at the cursor starts with "@", the authors of the listed
 * comments whose nick starts with what follows are offered; the picked one replaces the word with
 * "@nick " and is kept as a mention span, which the sent comment carries.
 */
class CommentMentionsController @Inject constructor(
    private val fragment: Fragment,
    private val commentsManager: CommentsManager,
    private val authSessionManager: AuthSessionManager,
    private val commentMentionsListController: CommentMentionsListController,
    private val keyboardController: KeyboardController
) : CommentInputPresenter() {

    override fun attachInput() {
        commentMentionsListController.attach(viewHolder.view)
    }

    override fun detachInput() {
        commentMentionsListController.detach()
    }

    /** The text or the cursor changed. */
    fun onTextChanged(text: String, cursor: Int) {
        val start = mentionStart(text, cursor)
        if (start < 0) {
            commentMentionsListController.hide()
            return
        }
        val prefix = text.substring(start + 1, cursor)
        val myId = if (authSessionManager.isUserLoggedIn) AuthSessionManager.getSession().uid else null
        val users = commentsManager.items.mapNotNull { it.user }
            .filter { it.id != myId && !it.nick.isNullOrEmpty() && it.nick.startsWith(prefix, ignoreCase = true) }
            .distinctBy { it.id }
        commentMentionsListController.show(users) { user -> pick(user, start, cursor) }
    }

    private fun pick(user: User, start: Int, cursor: Int) {
        val text = input.text.toString()
        val mention = "@" + user.nick
        val replaced = text.substring(0, start) + mention + " " + text.substring(cursor)
        val shift = mention.length + 1 - (cursor - start)
        commentsManager.viewModel.addMention(MentionSpan(user.id, start, start + mention.length, user.nick), cursor, shift)
        commentMentionsListController.hide()
        input.setText(replaced)
        input.setSelection(start + mention.length + 1)
        keyboardController.showKeyboard(input)
    }

    /** Where the mention being typed starts ("@" at a word's start, before the cursor), or -1. */
    private fun mentionStart(text: String, cursor: Int): Int {
        if (cursor <= 0 || cursor > text.length) {
            return -1
        }
        var i = cursor - 1
        while (i >= 0 && !text[i].isWhitespace()) {
            if (text[i] == '@') {
                return if (i == 0 || text[i - 1].isWhitespace()) i else -1
            }
            i--
        }
        return -1
    }
}
