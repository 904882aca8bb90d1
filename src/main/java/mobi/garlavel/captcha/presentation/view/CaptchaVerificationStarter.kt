/*
 * Serves as the Rx consumer for captcha challenges. It starts DialogCaptchaActivity for a result
 * through RestErrorHelper, passing the challenge url under the extra key "intent.url" with
 * DialogCaptchaActivity.REQUEST_CODE.
 */
package mobi.garlavel.captcha.presentation.view

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import mobi.garlavel.captcha.store.CaptchaStore
import mobi.garlavel.captcha.presentation.activity.DialogCaptchaActivity
import mobi.garlavel.rest.retrofit.RestErrorHelper

internal class CaptchaVerificationStarter(
    private val lifecycleOwner: LifecycleOwner
) : (CaptchaStore.CaptchaEvent.CaptchaChallenge) -> Unit {

    override fun invoke(challenge: CaptchaStore.CaptchaEvent.CaptchaChallenge) {
        startVerification(challenge)
    }

    private fun startVerification(captchaChallenge: CaptchaStore.CaptchaEvent.CaptchaChallenge) {
        // If the owner is not a FragmentActivity (for example a Fragment), the challenge is
        // dropped and nothing is started.
        val fragmentActivity = lifecycleOwner as? FragmentActivity ?: return
        RestErrorHelper.startVerificationForResult(
            fragmentActivity,
            DialogCaptchaActivity::class.java,
            "intent.url",
            captchaChallenge.url,
            DialogCaptchaActivity.REQUEST_CODE
        )
    }
}
