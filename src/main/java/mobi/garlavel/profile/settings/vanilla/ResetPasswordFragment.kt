/*
 * Asks the user to confirm a password reset and passes a positive answer on to the target fragment
 * and the host activity, whichever of them implement Callback. Both buttons share one listener,
 * and every click ends by dismissing the dialog.
 */
package mobi.garlavel.profile.settings.vanilla

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import mobi.garlavel.R

class ResetPasswordFragment : DialogFragment() {
    private val clickListener = DialogInterface.OnClickListener { dialog, which ->
        onDialogButtonClick(dialog, which)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireActivity())
            .setTitle(R.string.profile_settings_reset_password_dialog_title)
            .setMessage(R.string.profile_settings_reset_password_dialog_description)
            .setPositiveButton(R.string.profile_settings_reset_password_btn, clickListener)
            .setNegativeButton(R.string.messenger_confirm_image_cancel_button, clickListener)
            .create()
    }

    private fun onDialogButtonClick(dialog: DialogInterface, which: Int) {
        // Only the positive button notifies anyone. When both the target fragment and the activity
        // implement Callback, both are called, the fragment first. The negative button only
        // dismisses the dialog.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            val target = targetFragment
            val activity = activity
            if (target is Callback) {
                target.onPasswordResetConfirmed()
            }
            if (activity is Callback) {
                activity.onPasswordResetConfirmed()
            }
        }
        dialog.dismiss()
    }

    /**
     * Implemented by the fragment or activity that should carry out the reset once the user
     * confirms.
     */
    interface Callback {
        fun onPasswordResetConfirmed()
    }
}
