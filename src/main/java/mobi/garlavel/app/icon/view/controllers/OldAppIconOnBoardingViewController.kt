/*
 * Shows the app icon onboarding as an alert dialog on the injected activity. It records the
 * onboarding as shown first, then reports back when the dialog goes away.
 */
package mobi.garlavel.app.icon.view.controllers

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.icon.view.actions.AppIconOnBoardingActionsHolder

/**
 * The app icon onboarding as a dialog: the icon can be changed in the settings.
 */
class OldAppIconOnBoardingViewController @Inject constructor(
    private val holder: AppIconOnBoardingActionsHolder,
    private val activity: FragmentActivity,
) {

    fun show(onClosed: () -> Unit) {
        // Written before the dialog is built, so the shown flag is saved even if the dialog never
        // gets dismissed.
        holder.onShown()
        // The OK button has no handler of its own. Whatever closes the dialog passes through the
        // dismiss listener, so onClosed runs on each dismissal.
        AlertDialog.Builder(activity)
            .setTitle(R.string.app_icon_onboarding_title)
            .setMessage(R.string.app_icon_onboarding_text)
            .setPositiveButton(R.string.general_ok, null)
            .setOnDismissListener { onClosed() }
            .show()
    }
}
