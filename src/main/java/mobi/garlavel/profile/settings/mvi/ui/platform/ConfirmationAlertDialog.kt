/*
 * Builds a two-button dialog from a Bundle made by createArguments and reports the answer to a
 * listener kept in a plain field. The listener is not part of the arguments, so a newly created
 * instance has a null listener until setListener is called, and until then button taps and cancels
 * report nothing.
 */
package mobi.garlavel.profile.settings.mvi.ui.platform

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Asks to confirm an action with the texts of its arguments; the answer goes to the [Listener]
 * that the screen binds (again) whenever the dialog attaches.
 */
class ConfirmationAlertDialog : DialogFragment() {

    interface Listener {
        fun onConfirmed()
        fun onDismissed()
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws when the dialog was shown without a Bundle, so the arguments
        // from createArguments must be set before the dialog is shown.
        val args = requireArguments()
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString(ARG_TITLE))
            .setMessage(args.getString(ARG_MESSAGE))
            .setPositiveButton(args.getString(ARG_POSITIVE)) { _, _ -> listener?.onConfirmed() }
            .setNegativeButton(args.getString(ARG_NEGATIVE)) { _, _ -> listener?.onDismissed() }
            .create()
    }

    /**
     * A back press or a tap outside cancels the dialog; this reports it as onDismissed too, so the
     * listener cannot tell a cancel from the negative button.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onDismissed()
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_POSITIVE = "positive"
        private const val ARG_NEGATIVE = "negative"

        /**
         * The title may be null, while message and both button texts are required; the keys are
         * private, so this is the only way to build arguments that onCreateDialog reads.
         */
        fun createArguments(title: String?, message: String, positiveText: String, negativeText: String): Bundle =
            Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_MESSAGE, message)
                putString(ARG_POSITIVE, positiveText)
                putString(ARG_NEGATIVE, negativeText)
            }
    }
}
