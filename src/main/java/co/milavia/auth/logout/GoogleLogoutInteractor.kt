package co.`milavia`.auth.logout

import android.app.Activity
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import io.reactivex.Observable

/**
 * Google's logout: play services are set up for the activity, the device's Google account is
 * signed out, then the server logs out. A failed sign-out ends the logout with its error.
 */
class GoogleLogoutInteractor(
    private val activity: Activity,
    private val googleSignInClient: GoogleSignInClient,
    private val playServicesInitialization: (Activity) -> Observable<Any>,
    private val logoutAction: () -> Observable<Any>
) : ILogoutInteractor {

    override fun performLogout(): Observable<Any> =
        playServicesInitialization(activity)
            .concatMap { signOut() }
            .concatMap { logoutAction() }

    private fun signOut(): Observable<Any> = Observable.create { emitter ->
        googleSignInClient.signOut()
            .addOnSuccessListener {
                emitter.onNext(ACTION_PERFORMED)
                emitter.onComplete()
            }
            .addOnFailureListener { emitter.tryOnError(it) }
    }
}
