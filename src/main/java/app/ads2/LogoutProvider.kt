/*
 * Builds logout interactors for each sign-in route. Every method has a default body, so an
 * implementer overrides only the routes its project supports. The first three methods log a debug
 * line naming ProjectType.current(), discard their arguments and return a NoOpLogoutInteractor.
 * The last three wrap the supplied logout action in a concrete interactor.
 */
package app.ads2

import android.app.Activity
import android.content.Context

import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

import co.`milavia`.auth.logout.FacebookLogoutInteractor
import co.`milavia`.auth.logout.GoogleLogoutInteractor
import co.`milavia`.auth.logout.ILogoutInteractor as LogoutInteractor
import co.`milavia`.auth.logout.RxLogoutInteractor
import io.reactivex.Observable
import app.utils.AppLogger
import co.`milavia`.auth.logout.NoOpLogoutInteractor


interface LogoutProvider {
    fun createLogoutInteractor(logoutAction: Function0<Observable<Any>>) : LogoutInteractor {
        AppLogger.debug("There is no logout interactor for the project: ${ProjectType.current()}")
        return NoOpLogoutInteractor()
    }

    fun createRxLogoutInteractor(logoutActionRx: Function0<Observable<Any>>) : LogoutInteractor {
        AppLogger.debug("There is no logout interactor for the project: ${ProjectType.current()}")
        return NoOpLogoutInteractor()
    }

    fun createRxLogoutInteractorWithContext(context: Context,
                                            logoutActionRx: Function0<Observable<Any>>
    ) : LogoutInteractor {
        AppLogger.debug("There is no logout interactor for the project: ${ProjectType.current()}")
        return NoOpLogoutInteractor()
    }

    fun createGoogleLogoutInteractor(activity: Activity,
                                     playServicesInitialization: Function1<Activity, Observable<Any>>,
                                     logoutAction: Function0<Observable<Any>>): LogoutInteractor {
        // Each call builds a fresh GoogleSignIn client from the activity with DEFAULT_SIGN_IN
        // options. The activity, the client, the Play Services callback and the logout action are
        // then passed on in that order.
        val googleSignInClient = GoogleSignIn.getClient(activity, GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build())
        return GoogleLogoutInteractor(activity, googleSignInClient, playServicesInitialization, logoutAction)
    }

    fun createFacebookLogoutInteractor(logoutAction: Function0<Observable<Any>>) : LogoutInteractor {
        // Uses the process-wide LoginManager singleton rather than creating a new one.
        return FacebookLogoutInteractor(LoginManager.getInstance(), logoutAction)
    }

    fun createBasicLogoutInteractor(logoutAction: Function0<Observable<Any>>) : LogoutInteractor {
        // Takes only the logout action, with no platform sign-in client.
        return RxLogoutInteractor(logoutAction)
    }
}
