/*
 * Shows a yes/no dialog for deleting all the user's data and passes the outcome to its presenter:
 * onConfirmed or onCanceled for a button, onClosed when the dialog goes away without either.
 * Injection happens in onAttach, so the presenter is ready before the dialog and its buttons are
 * created.
 */
package mobi.garlavel.support.datadeletion.attention

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.di.Injector

/**
 * Asks the user to confirm that all their data is to be deleted; its presenter hands the answer
 * to the screen that opened it.
 */
class DataDeletionConfirmDialogFragment : DialogFragment() {

    @Inject
    lateinit var presenter: DataDeletionConfirmDialogPresenter

    /**
     * Set by either button. A button click also dismisses the dialog, and without this flag
     * onDismiss would report onClosed after the answer.
     */
    private var answered = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Needs a GarlaVelActivity host; the cast fails for any other activity.
        Injector.inject(Injector.createFragmentComponent((requireActivity() as GarlaVelActivity).activityComponent, this), this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.request_data_deletion_confirm_title)
            .setMessage(R.string.request_data_deletion_confirm_message)
            .setPositiveButton(R.string.request_data_deletion_confirm_button) { _, _ ->
                answered = true
                presenter.onConfirmed()
            }
            .setNegativeButton(R.string.request_data_deletion_cancel_button) { _, _ ->
                answered = true
                presenter.onCanceled()
            }
            .create()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Only a dismissal with no button click, such as the back key or a tap outside, counts as
        // closed.
        if (!answered) {
            presenter.onClosed()
        }
    }

    companion object {
        const val TAG = "DataDeletionConfirmDialogFragment"

        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            // Shown under TAG so the fragment manager can find it again.
            DataDeletionConfirmDialogFragment().show(fragmentManager, TAG)
        }
    }
}
