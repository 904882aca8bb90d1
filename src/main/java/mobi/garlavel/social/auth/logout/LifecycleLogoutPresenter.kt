/*
 * Runs logout in step with an Android lifecycle. The init block registers an observer that starts
 * logout on each onStart unless the stored subscription is active, cancels it on onStop and
 * unregisters itself on onDestroy. logout chains the interactor's logout, clears the
 * onboarding-login preference, then prepares a fresh session through SessionHelper. Success or a
 * LogoutError is reported to both the view and GarlaVelLogoutController. The single disposable
 * field holds the latest request and is shared by the observer and logout.
 */
package mobi.garlavel.social.auth.logout

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import co.`milavia`.auth.logout.ILogoutInteractor
import co.`milavia`.auth.entities.LogoutError
import co.`milavia`.bricks.utils.dispose
import co.`milavia`.bricks.utils.isActive
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.social.auth.SessionHelper

class LifecycleLogoutPresenter(
    private val garlaVelLogoutController: GarlaVelLogoutController,
    private val logoutView: ILogoutView,
    private val logoutInteractor: ILogoutInteractor,
    private val authSessionManager: AuthSessionManager,
    private val prefs: Prefs,
    lifecycle: Lifecycle
) : ILogoutPresenter {

    /**
     * Holds the latest logout subscription; onStop disposes it and sets it to null.
     */
    private var disposable: Disposable? = null

    init {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                // onStop clears the subscription, so a logout interrupted by going to the
                // background is started again on the next start.
                if (!disposable.isActive()) {
                    logout()
                }
            }

            override fun onStop(owner: LifecycleOwner) {
                disposable.dispose()
                disposable = null
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Unregisters the observer so the destroyed lifecycle no longer refers to this
                // presenter.
                owner.lifecycle.removeObserver(this)
            }
        })
    }

    override fun logout() {
        // Disposing first means a repeated call replaces the running request instead of running a
        // second one beside it.
        disposable.dispose()
        logoutView.showProgress()
        // The preference is cleared only after the interactor emits, and then session preparation
        // runs. Errors are re-emitted through observeOn(mainThread), so the error callback can
        // touch the view.
        disposable = logoutInteractor
            .logout()
            .doOnNext { prefs.putBoolean("mobi.garlavel.app.Prefs.LOGGED_VIA_ONBOARDING", false) }
            .flatMap { SessionHelper.prepareSession(authSessionManager, AndroidSchedulers.mainThread()) }
            .onErrorResumeNext { error: Throwable -> Observable.error<Any>(error).observeOn(AndroidSchedulers.mainThread()) }
            .subscribe({
                logoutView.showLogoutSuccess()
                garlaVelLogoutController.onLogoutSuccess()
            }) {
                // Any failure, whether from the interactor or from session preparation, becomes
                // one LogoutError that goes to both the view and the controller.
                LogoutError
                    .fromThrowable(it)
                    .let { error ->
                        logoutView.showLogoutError(error)
                        garlaVelLogoutController.onLogoutError(error)
                    }
            }
    }
}
