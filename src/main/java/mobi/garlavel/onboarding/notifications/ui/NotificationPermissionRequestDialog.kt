/*
 * Shows an alert asking the user about notification permission and reports the chosen button as a
 * NotificationPermissionEvent to a dispatcher supplied from outside. Clicks with no dispatcher set
 * are dropped. The dialog is non-cancellable, consumes the back key and ignores outside touches,
 * so only a button press closes it. Dismissal clears the dispatcher.
 */
package mobi.garlavel.onboarding.notifications.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import mobi.garlavel.R
import notificationsscreen.NotificationPermissionEvent

class NotificationPermissionRequestDialog : DialogFragment() {

    /**
     * Not kept in saved state, so after the dialog is recreated this is null until
     * setEventDispatcher is called again, and clicks made before then go nowhere.
     */
    private var eventDispatcher: ((NotificationPermissionEvent.Event) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialog.Builder(requireContext(), R.style.Theme_GarlaVel_Light_Dialog_Alert)
            .setTitle(R.string.notification_permission_request_dialog_title)
            .setMessage(R.string.notification_permission_request_dialog_message)
            .setPositiveButton(
                R.string.notification_permission_request_dialog_positive_button
            ) { _, _ ->
                eventDispatcher?.invoke(NotificationPermissionEvent.Event.PositiveClick)
            }
            .setNegativeButton(
                R.string.notification_permission_request_dialog_negative_button
            ) { _, _ ->
                eventDispatcher?.invoke(NotificationPermissionEvent.Event.NegativeClick)
            }
            .setCancelable(false)
            .setOnKeyListener(
                // Consumes the back key release so the dialog stays open
                DialogInterface.OnKeyListener { _, keyCode, event ->
                    keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
                }
            )
            .setOnDismissListener { eventDispatcher = null }
            .create()
        // Set on the built dialog because the builder's setCancelable does not cover touches
        // outside the dialog.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Cleared both here and in the builder's dismiss listener, so no event reaches the
        // dispatcher once the dialog is gone.
        eventDispatcher = null
        super.onDismiss(dialog)
    }

    fun setEventDispatcher(eventDispatcher: (NotificationPermissionEvent.Event) -> Unit) {
        // Replaces any earlier dispatcher, so only the last one set receives button events.
        this.eventDispatcher = eventDispatcher
    }

    companion object
}
