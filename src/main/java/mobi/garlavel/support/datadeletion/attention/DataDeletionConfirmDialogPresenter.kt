package mobi.garlavel.support.datadeletion.attention

import androidx.fragment.app.Fragment
import javax.inject.Inject

/**
 * Hands the user's answer to the confirmation (its dialog is the fragment) to the screen that
 * opened it: its parent fragment, a DataDeletionConfirmListener.
 */
class DataDeletionConfirmDialogPresenter @Inject constructor(private val fragment: Fragment) {

    private val listener: DataDeletionConfirmListener?
        get() = fragment.parentFragment as? DataDeletionConfirmListener

    fun onConfirmed() {
        listener?.onConfirmed()
    }

    fun onCanceled() {
        listener?.onCanceled()
    }

    fun onClosed() {
        listener?.onClosed()
    }
}
