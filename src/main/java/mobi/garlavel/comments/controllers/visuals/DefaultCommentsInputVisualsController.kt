/*
 * Keeps the send button of the comment input in step with its text. attachInput sets the button's
 * state once from the current text, then adds a watcher that sets it again after every edit.
 */
package mobi.garlavel.comments.controllers.visuals

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.comments.controllers.CommentInputPresenter

/** The send button is enabled only while there is something to send. */
class DefaultCommentsInputVisualsController @Inject constructor(private val context: Context) : CommentInputPresenter() {

    override fun attachInput() {
        // viewHolder and input are inherited from CommentInputPresenter, so both must be set
        // before attachInput runs.
        val send = viewHolder.view.findViewById<View>(R.id.commentSendButton)
        // isNotBlank counts whitespace-only text such as "   " as empty, so the button stays
        // disabled.
        send.isEnabled = input.text.isNotBlank()
        // Each call to attachInput adds one more watcher to the same input.
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Only afterTextChanged acts, because by then the Editable holds the finished text.
            override fun afterTextChanged(s: Editable) {
                send.isEnabled = s.isNotBlank()
            }
        })
    }
}
