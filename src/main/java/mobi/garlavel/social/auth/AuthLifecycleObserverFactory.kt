/*
 * Builds lifecycle observers that forward an owner's create, resume, pause and destroy events to
 * lambdas the caller supplies. The captcha observer runs its continuation on create and its
 * cancellation on destroy, and ignores resume and pause. Each call returns a new observer, which
 * does nothing until it is added to a lifecycle.
 */
package mobi.garlavel.social.auth

import javax.inject.Inject
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AuthLifecycleObserverFactory @Inject constructor() {

    fun createCaptchaObserver(
        continueAfterCaptchaIfNeeded: () -> Unit,
        onCancelled: () -> Unit
    ): LifecycleObserver = createLifecycleObserver(
        onCreateAction = { continueAfterCaptchaIfNeeded() },
        onDestroyAction = { onCancelled() }
    )

    /**
     * Any action not passed defaults to an empty lambda, so only the callbacks given ever run;
     * each one receives the lifecycle owner that sent the event.
     */
    private fun createLifecycleObserver(
        onCreateAction: (LifecycleOwner) -> Unit = {},
        onResumeAction: (LifecycleOwner) -> Unit = {},
        onPauseAction: (LifecycleOwner) -> Unit = {},
        onDestroyAction: (LifecycleOwner) -> Unit = {}
    ): LifecycleObserver = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            onCreateAction(owner)
        }

        override fun onResume(owner: LifecycleOwner) {
            onResumeAction(owner)
        }

        override fun onPause(owner: LifecycleOwner) {
            onPauseAction(owner)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            onDestroyAction(owner)
        }
    }
}
