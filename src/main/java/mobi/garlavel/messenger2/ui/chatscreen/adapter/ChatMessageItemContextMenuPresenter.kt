/*
 * Builds a list dialog from the actions that apply to one chat row and runs the chosen action.
 * Copy appears for text rows. Delete appears for own rows, and the deletion itself is left to the
 * caller's onDelete. Report appears for other rows that ChatMessageReportManager has not yet
 * recorded.
 */
package mobi.garlavel.messenger2.ui.chatscreen.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.dialog.AlertDialogRxFactory

/**
 * The menu of a long-pressed chat row: copy its text, delete the user's own message, report
 * another user's.
 */
class ChatMessageItemContextMenuPresenter @Inject constructor(
    private val activity: AppCompatActivity,
    private val dialogFactory: AlertDialogRxFactory,
    private val reportManager: ChatMessageReportManager
) {

    fun show(item: ChatItem, onDelete: (ChatItem) -> Unit) {
        val text = when (item) {
            is TextMessageItem -> item.text
            is OwnTextMessageItem -> item.text
            else -> null
        }
        // Uses the same own test as the adapter, so the menu matches the side the bubble is drawn
        // on.
        val own = item is OwnTextMessageItem || item is OwnMediaMessageItem || (item is ContentMessageItem && item.isOwn)
        val actions = ArrayList<Pair<Int, () -> Unit>>()
        // Media and content rows have no text to copy.
        if (text != null) {
            actions.add(R.string.messenger_action_copy to { copy(text) })
        }
        if (own) {
            actions.add(R.string.messenger_action_delete to { onDelete(item) })
        } else if (!reportManager.isReported(item.id)) {
            actions.add(R.string.messenger_action_report to { reportManager.report(item.id) })
        }
        // With no actions, for example an already reported media row from another user, no dialog
        // opens.
        if (actions.isEmpty()) {
            return
        }
        // Labels and actions come from one list, so the tapped index picks the action that matches
        // its label.
        AlertDialog.Builder(activity)
            .setItems(actions.map { activity.getString(it.first) }.toTypedArray()) { _, which -> actions[which].second() }
            .show()
    }

    private fun copy(text: String) {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("message", text))
    }
}
