/*
 * Rx predicate that keeps a captcha challenge only while the owner's lifecycle state ranks above
 * STARTED, which among Lifecycle.State values means RESUMED; the challenge itself is not read.
 */
package mobi.garlavel.captcha.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import mobi.garlavel.captcha.store.CaptchaStore

internal class StartedStateFilter(
    private val lifecycleOwner: LifecycleOwner
) : (CaptchaStore.CaptchaEvent.CaptchaChallenge) -> Boolean {

    override fun invoke(it: CaptchaStore.CaptchaEvent.CaptchaChallenge): Boolean {
        return lifecycleOwner.lifecycle.currentState > Lifecycle.State.STARTED
    }
}
