package mobi.garlavel.comments.dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog
import javax.inject.Inject
import mobi.garlavel.R

/**
 * Asks before a comment is deleted; the deletion runs only when it is confirmed.
 */
class CommentsDeleteDialogController @Inject constructor() {

    fun show(context: Context, onDelete: () -> Unit) {
        AlertDialog.Builder(context)
            .setMessage(R.string.comments_delete_confirm)
            .setPositiveButton(R.string.comments_delete) { _, _ -> onDelete() }
            .setNegativeButton(R.string.comments_cancel, null)
            .show()
    }
}
