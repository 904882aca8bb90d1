/*
 * For the lifetime of a lifecycle owner, this listens to CaptchaStore events and launches
 * verification for each CaptchaChallenge that passes StartedStateFilter. The subscription is made
 * in onCreate and disposed in onDestroy.
 */
package mobi.garlavel.captcha.presentation.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import mobi.garlavel.captcha.store.CaptchaStore
import javax.inject.Inject
import co.`milavia`.bricks.utils.dispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import co.`milavia`.bricks.rx.subscribeWithConsumer

class CaptchaRequester @Inject constructor(
    private val captchaStore: CaptchaStore
) : DefaultLifecycleObserver {

    /**
     * This is null until onCreate runs, and it is replaced on every onCreate call.
     */
    private var captchaSubscription: Disposable? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onResume(owner)
        // The filter runs on the emitting thread, before observeOn, so the lifecycle state is read
        // there; only the starter runs on the main thread.
        captchaSubscription = captchaStore.events()
            .ofType(CaptchaStore.CaptchaEvent.CaptchaChallenge::class.java)
            .filter(StartedStateFilter(owner))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithConsumer(CaptchaVerificationStarter(owner))
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onPause(owner)
        captchaSubscription.dispose()
    }
}
