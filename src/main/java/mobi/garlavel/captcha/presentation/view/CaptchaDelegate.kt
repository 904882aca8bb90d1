/*
 * Turns lifecycle and activity-result callbacks into CaptchaStore actions: pause and resume come
 * from observing a lifecycle owner, while onActivityResult must be forwarded by the host activity.
 * Results for the two captcha request codes become CaptchaSolved on RESULT_OK and CaptchaCancelled
 * otherwise, and all other request codes are ignored.
 */
package mobi.garlavel.captcha.presentation.view

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import mobi.garlavel.captcha.store.CaptchaStore
import javax.inject.Inject

class CaptchaDelegate @Inject constructor(
    private val captchaStore: CaptchaStore
) : DefaultLifecycleObserver {

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        captchaStore.dispatch(CaptchaStore.CaptchaAction.CaptchaPaused)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        captchaStore.dispatch(CaptchaStore.CaptchaAction.CaptchaResumed)
    }

    /**
     * This is not a lifecycle callback, so only the host activity can call it; it gets just the
     * code pair, so no result data reaches the store.
     */
    fun onActivityResult(
        requestCode: Int,
        resultCode: Int
    ) {
        when (requestCode) {
            // request codes of the captcha verification dialogs
            376,
            377 -> {
                // Any code other than RESULT_OK counts as a cancel, for example resultCode 0
                // (RESULT_CANCELED) dispatches CaptchaCancelled.
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        captchaStore.dispatch(CaptchaStore.CaptchaAction.CaptchaSolved)
                    }
                    else -> {
                        captchaStore.dispatch(CaptchaStore.CaptchaAction.CaptchaCancelled)
                    }
                }
            }
            else -> {
                // not interesting event, ignored
            }
        }
    }
}
