/*
 * Keeps one lazily built, cancelable dialog per activity scope. The set methods change its
 * progress bar and text, and setDialogVisibility shows or dismisses it.
 */
package mobi.garlavel.inapp.promote.account

import android.app.Dialog
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import co.`milavia`.bricks.extras.activity.BaseActivity
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.di.scope.ActivityScope

/**
 * The small dialog over the screen that tells how promoting the account goes: in progress while
 * the status loads or the purchase runs, then done or failed.
 */
@ActivityScope
class PromoteAccountStatusDialogController @Inject constructor(private val activity: BaseActivity) {

    /**
     * Built on first use, so calling a set method before any show also creates the dialog.
     */
    private val dialog: Dialog by lazy {
        Dialog(activity).apply {
            setContentView(R.layout.dialog_promote_account_status)
            setCancelable(true)
        }
    }

    fun setProgress() = setState(true, R.string.promote_account_status_progress)

    fun setSuccess() = setState(false, R.string.promote_account_status_success)

    fun setError() = setState(false, R.string.promote_account_status_error)

    fun setDialogVisibility(visible: Boolean) {
        // The dialog is shown only while the activity is not finishing; hiding always dismisses
        // it.
        if (visible && !activity.isFinishing) {
            dialog.show()
        } else if (!visible) {
            dialog.dismiss()
        }
    }

    val isShowing: Boolean
        get() = dialog.isShowing

    private fun setState(progress: Boolean, text: Int) {
        // The progress bar shows only in the progress state; success and error set it to GONE.
        dialog.findViewById<ProgressBar>(R.id.promoteAccountStatusProgress).visibility = if (progress) View.VISIBLE else View.GONE
        dialog.findViewById<TextView>(R.id.promoteAccountStatusText).setText(text)
    }
}
