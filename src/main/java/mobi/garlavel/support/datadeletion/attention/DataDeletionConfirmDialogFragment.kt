package mobi.garlavel.support.datadeletion.attention

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import mobi.garlavel.R

/**
 * Asks the user to confirm that all their data is to be deleted; the answer goes to the screen
 * that opened it (its parent fragment, a DataDeletionConfirmListener).
 */
class DataDeletionConfirmDialogFragment : DialogFragment() {

    private val listener: DataDeletionConfirmListener?
        get() = parentFragment as? DataDeletionConfirmListener

    private var answered = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.request_data_deletion_confirm_title)
            .setMessage(R.string.request_data_deletion_confirm_message)
            .setPositiveButton(R.string.request_data_deletion_confirm_button) { _, _ ->
                answered = true
                listener?.onConfirmed()
            }
            .setNegativeButton(R.string.request_data_deletion_cancel_button) { _, _ ->
                answered = true
                listener?.onCanceled()
            }
            .create()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!answered) {
            listener?.onClosed()
        }
    }

    companion object {
        const val TAG = "DataDeletionConfirmDialogFragment"

        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            DataDeletionConfirmDialogFragment().show(fragmentManager, TAG)
        }
    }
}
