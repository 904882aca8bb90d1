package mobi.garlavel.app.icon.controller

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import javax.inject.Inject
import mobi.garlavel.R

/**
 * Tells the user that the app's icon can be changed in the settings, in a dialog.
 */
class AppIconOnBoardingController @Inject constructor(private val activity: Activity) {

    fun showOnBoarding(onClosed: () -> Unit) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.app_icon_onboarding_title)
            .setMessage(R.string.app_icon_onboarding_text)
            .setPositiveButton(R.string.general_ok, null)
            .setOnDismissListener { onClosed() }
            .show()
    }
}
