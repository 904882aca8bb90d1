package co.`milavia`.auth.social.token

import android.app.Activity
import co.`milavia`.auth.exceptions.AuthCancelledException
import co.`milavia`.auth.status.AuthResource
import io.reactivex.Observable
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Runs a social network's sign-in from the screen on top: each app screen attaches itself when it
 * resumes, and the authenticators get that activity to start their sign-in from (one for the app).
 */
@Singleton
class SocialTokenProvider @Inject constructor() {

    private var activity: WeakReference<Activity>? = null

    fun attachActivity(activity: Activity) {
        this.activity = WeakReference(activity)
    }

    /**
     * Every outcome as an item: success with the token, cancel, or error (also when no screen is
     * attached to sign in from).
     */
    fun startAuth(authenticator: SocialAuthenticator): Observable<AuthResource<SocialToken>> = Observable.defer {
        val current = activity?.get()
        if (current == null || current.isFinishing) {
            Observable.just(AuthResource.error<SocialToken>(null, IllegalStateException("No activity to sign in from")))
        } else {
            authenticator.getUser(current)
        }
    }

    /**
     * The token of a successful sign-in; a cancel ends the stream with AuthCancelledException and a
     * failure with its error.
     */
    fun startAuthLegacy(authenticator: SocialAuthenticator): Observable<SocialToken> =
        startAuth(authenticator).concatMap { resource ->
            when (resource.status) {
                AuthResource.Status.SUCCESS -> Observable.just(resource.data!!)
                AuthResource.Status.CANCEL -> Observable.error(AuthCancelledException())
                AuthResource.Status.ERROR -> Observable.error(resource.error ?: IllegalStateException("Sign-in failed"))
            }
        }

    fun authenticate(authenticator: SocialAuthenticator): Observable<SocialToken> = startAuthLegacy(authenticator)
}
