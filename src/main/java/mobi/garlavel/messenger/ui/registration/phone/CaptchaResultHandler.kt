package mobi.garlavel.messenger.ui.registration.phone

import android.app.Activity.RESULT_OK

import javax.inject.Inject

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.common.viewmodel.LastActionViewModel
import mobi.garlavel.common.viewmodel.SendPhoneAction

/**
 * Helper class to deliver captcha verification result in the right way.
 * With universal captcha enabled only the result code is used, otherwise the error message
 * is taken from the last [SendPhoneAction].
 */
class CaptchaResultHandler @Inject constructor(
    private val garlaVelAppFeaturesHelper: GarlaVelAppFeaturesHelper,
    private val lastActionViewModel: LastActionViewModel
) {

    private fun dispatchUniversalResult(resultCode: Int, onSuccess: () -> Unit, onFail: (String?) -> Unit) {
        if (resultCode == RESULT_OK) {
            onSuccess.invoke()
        } else {
            // Universal captcha carries no message, so a failure always reports null, which
            // callers treat as a plain cancel.
            onFail.invoke(null)
        }
    }

    private fun dispatchPhoneResult(resultCode: Int, onSuccess: () -> Unit, onFail: (String?) -> Unit) {
        // Without a stored SendPhoneAction the result is dropped and neither callback runs.
        val lastActionData = lastActionViewModel.lastAction as? SendPhoneAction
        lastActionData ?: return

        if (resultCode == RESULT_OK) {
            onSuccess.invoke()
        } else {
            onFail.invoke(lastActionData.errorMessage)
        }
    }

    fun handleResult(resultCode: Int, onSuccess: () -> Unit, onFail: (String?) -> Unit) {
        if (garlaVelAppFeaturesHelper.universalCaptchaParams.isEnabled) {
            dispatchUniversalResult(resultCode, onSuccess, onFail)
        } else {
            dispatchPhoneResult(resultCode, onSuccess, onFail)
        }
    }
}
