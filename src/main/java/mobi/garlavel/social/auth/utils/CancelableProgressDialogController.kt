/*
 * Shows one tagged progress dialog in the given fragment manager and dismisses it by the same tag,
 * handing the optional cancel listener to the dialog. showProgress first looks the tag up, so
 * repeated calls keep a single dialog, and hideProgress does nothing when no fragment has that
 * tag.
 */
package mobi.garlavel.social.auth.utils

import android.content.DialogInterface

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import mobi.garlavel.fragment.IndeterminateProgressFragment

/**
 * ProgressDialog controller that doesn't recreate the dialog if it is already shown
 * Done using an indeterminate progress fragment
 */
class CancelableProgressDialogController(
    private val childFragmentManager: FragmentManager,
    private val onCancelListener: DialogInterface.OnCancelListener? = null
) {
    fun hideProgress() {
        // dismissAllowingStateLoss lets hiding run even after the host has saved its state.
        val dialog = childFragmentManager.findFragmentByTag(AUTH_DIALOG_TAG_ID) as DialogFragment?
        dialog?.dismissAllowingStateLoss()
    }

    /**
     * showNow commits at once, so a second call straight after finds the fragment by tag and adds
     * nothing.
     */
    fun showProgress() {
        if (childFragmentManager.findFragmentByTag(AUTH_DIALOG_TAG_ID) == null) {
            AuthDialogFragment().apply {
                onCancelListener = this@CancelableProgressDialogController.onCancelListener
                showNow(this@CancelableProgressDialogController.childFragmentManager, AUTH_DIALOG_TAG_ID)
            }
        }
    }

    class AuthDialogFragment : IndeterminateProgressFragment() {

        var onCancelListener: DialogInterface.OnCancelListener? = null

        /**
         * The listener is cleared after it fires, so a later cancel on the same fragment does not
         * call it again.
         */
        override fun onCancel(dialog: DialogInterface) {
            super.onCancel(dialog)
            onCancelListener?.onCancel(dialog)
            onCancelListener = null
        }

        override fun onDestroyView() {
            super.onDestroyView()
        }
    }

    companion object {
        const val AUTH_DIALOG_TAG_ID = "dialog.loading"
    }
}
